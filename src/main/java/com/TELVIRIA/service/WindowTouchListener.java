/*
 * Drags the service's overlay: a press records the raw touch point and the window position, and
 * each move sets the window to that start plus the finger's offset and relayouts the view.
 */
package com.TELVIRIA.service;

import android.view.MotionEvent;
import android.view.View;

class WindowTouchListener implements View.OnTouchListener {

private final servicewindow service;

WindowTouchListener(servicewindow  services){
	this.service = services;
}

int lastX,lastY;
int paramX,paramY;

@Override
public boolean onTouch(View v,MotionEvent event){
	int action = event.getAction();
	switch(action){
		case MotionEvent.ACTION_DOWN:
			lastX = (int) event.getRawX();
			lastY = (int) event.getRawY();
			paramX = service.window.x;
			paramY = service.window.y;
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = (int) event.getRawX() - lastX;
			int dy = (int) event.getRawY() - lastY;
			service.window.x = paramX + dx;
			service.window.y = paramY + dy;
			service.w.updateViewLayout(service.view,service.window);
			break;
		case MotionEvent.ACTION_UP:
			break;
	}
	// Returning true consumes the press, so the rest of the gesture's events keep arriving here.
	return true;
}}
