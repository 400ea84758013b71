/*
 * Shows a small draggable floating clock. onCreate inflates the layout, starts a TimeThread and
 * adds the view as an overlay; onStart attaches the drag listener; onDestroy stops the thread and
 * removes the view. The thread calls getTime and posts messages that mHandler turns into TextView
 * updates, while WindowTouchListener moves the window through the shared w, view and window
 * fields.
 */
package com.TELVIRIA.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.TELVIRIA.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class servicewindow extends Service {

WindowManager w;
View view;
TextView text;
WindowManager.LayoutParams window;
TimeThread timeThread;

@Override
public void onCreate(){
	view = LayoutInflater.from(this).inflate(R.layout.window,null);
	text = (TextView) view.findViewById(R.id.info);
	// The thread only posts messages. mHandler applies them to the TextView on the thread that
	// created the service. onDestroy stops the thread.
	timeThread = new TimeThread(this);
	timeThread.start();
	
	w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	window = new WindowManager.LayoutParams();
	
	// TYPE_PHONE is deprecated from O on, so newer releases use TYPE_APPLICATION_OVERLAY.
	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		window.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
	else window.type = WindowManager.LayoutParams.TYPE_PHONE;
	
	window.format = PixelFormat.RGBA_8888;
	// The overlay never takes key focus, and touches outside it go to the windows behind.
	window.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
	window.x = 0; window.y = 0;
	window.width = WindowManager.LayoutParams.WRAP_CONTENT; window.height = WindowManager.LayoutParams.WRAP_CONTENT;
	w.addView(view,window);
	super.onCreate();}

@Override
public void onStart(Intent intent,int startId){
	// Each start request sets a new listener, replacing the previous one.
	view.setOnTouchListener(new WindowTouchListener(this));
	super.onStart(intent,startId);}

@Override
public void onDestroy(){
	// Interrupting wakes the thread from sleep, and its catch returns, ending the loop.
	timeThread.interrupt();
	w.removeView(view);
	super.onDestroy();}

@Override
public IBinder onBind(Intent intent){
	return null;}

public String getTime(){
	// Gives 24-hour time with milliseconds, e.g. 14:05:09.123.
	SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS");
	long time = System.currentTimeMillis();
	Date date = new Date(time);
	String info = format.format(date);
	return info;
}
static final int msgKey1 = 1;
/**
 * Built as a field, this Handler binds to the looper of the thread that constructs the service, so
 * setText runs there.
 */
Handler mHandler = new Handler(){
	@Override
	public void handleMessage(Message msg){
		super.handleMessage(msg);
		switch(msg.what){
			// Only msgKey1, the time update, is handled.
			case msgKey1:
				text.setText(msg.obj.toString());
		}
	}
};}
