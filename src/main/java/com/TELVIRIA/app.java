package com.TELVIRIA;

import android.app.Application;

import np.manager.Protect;

public class app extends Application {
  public app() {
  }
  
  static {
    // Runs once when the class loads, before any instance exists and before onCreate.
    Protect.classesInit0(0);
  }
  
  @Override
  public void onCreate() {
    super.onCreate();
  }
}
