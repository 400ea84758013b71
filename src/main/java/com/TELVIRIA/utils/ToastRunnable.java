/*
 * Shows a short toast on zdyalert.activity; zdyalert.toast posts it with runOnUiThread, so the
 * toast can be requested from background threads.
 */
package com.TELVIRIA.utils;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    private final zdyalert outer;
    private final String message;

    ToastRunnable(zdyalert outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(zdyalert.activity, message, Toast.LENGTH_SHORT).show();
    }
}
