/*
 * Button handler that reads the current ed1 text and hands it to the activity's colorText with a
 * fixed list of color-only opening tags.
 */
package com.TELVIRIA;

import android.view.View;

class ColorTextClickListener implements View.OnClickListener {
	private final MainActivity activity;

	ColorTextClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		String text= this.activity.ed1.getText().toString();
		// These are the same 37 colors in the same order as the color-and-size table, but without
		// size tags; colorText receives them in this order.
		this.activity.colorText(text, new String[] {
				"[color=#FF2800]", "[color=#FF5000]", "[color=#FF7800]",  
				"[color=#FFA000]", "[color=#FFC800]", "[color=#FFF000]",   
				"[color=#D7FF00]", "[color=#AFFF00]", "[color=#87FF00]",   
				"[color=#5FFF00]", "[color=#37FF00]", "[color=#0FFF00]",    
				"[color=#00FF28]", "[color=#00FF50]", "[color=#00FF78]",  
				"[color=#00FFA0]", "[color=#00FFC8]", "[color=#00FFF0]",   
				"[color=#00D7FF]", "[color=#00AFFF]", "[color=#0087FF]",  
				"[color=#005FFF]", "[color=#0037FF]", "[color=#000FFF]",    
				"[color=#2800FF]", "[color=#5000FF]", "[color=#7800FF]",
				"[color=#A000FF]", "[color=#C800FF]", "[color=#F000FF]",   
				"[color=#FF00D7]", "[color=#FF00AF]", "[color=#FF0087]",   
				"[color=#FF005F]", "[color=#FF0037]", "[color=#FF000F]",    
				"[color=#FF0000]" });

	}
}
