package com.TELVIRIA.service;

import android.os.Message;

public class TimeThread extends Thread{
	
private final servicewindow service;
	
public TimeThread(final servicewindow services){
	this.service = services;
}

@Override
public void run(){
	// Posts the time about every millisecond, until the service interrupts the thread.
	do{
		try{
			Message msg = new Message();
			msg.what = servicewindow.msgKey1;
			msg.obj = service.getTime();
			service.mHandler.sendMessage(msg);
			Thread.sleep(1);
		} catch(InterruptedException e){
			return;
		}
	} while(true);
}}
