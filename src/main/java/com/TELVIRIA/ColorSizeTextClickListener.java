/*
 * Button handler that reads the current ed1 text and passes it to the activity's colorSizeText
 * together with a fixed table of opening tags, each pairing a color with a size.
 */
package com.TELVIRIA;

import android.view.View;

class ColorSizeTextClickListener implements View.OnClickListener {
	private final MainActivity activity;

	ColorSizeTextClickListener(MainActivity activity) {
		this.activity = activity;

	}

	public void onClick(View v) {
		String text = this.activity.ed1.getText().toString();
		// The 37 tags walk through the color wheel while the size climbs from 1 to 5 and falls
		// back again, so neighbouring entries differ in both color and size; colorSizeText decides
		// how the tags are laid over the text.
		this.activity.colorSizeText(text,
				new String[] { "[color=#FF2800][size=1]", "[color=#FF5000][size=2]", "[color=#FF7800][size=3]",
						"[color=#FFA000][size=4]", "[color=#FFC800][size=5]", "[color=#FFF000][size=4]",
						"[color=#D7FF00][size=3]", "[color=#AFFF00][size=2]", "[color=#87FF00][size=1]",
						"[color=#5FFF00][size=2]", "[color=#37FF00][size=3]", "[color=#0FFF00][size=4]",
						"[color=#00FF28][size=5]", "[color=#00FF50][size=4]", "[color=#00FF78][size=3]",
						"[color=#00FFA0][size=2]", "[color=#00FFC8][size=1]", "[color=#00FFF0][size=2]",
						"[color=#00D7FF][size=3]", "[color=#00AFFF][size=4]", "[color=#0087FF][size=5]",
						"[color=#005FFF][size=4]", "[color=#0037FF][size=3]", "[color=#000FFF][size=2]",
						"[color=#2800FF][size=1]", "[color=#5000FF][size=2]", "[color=#7800FF][size=3]",
						"[color=#A000FF][size=4]", "[color=#C800FF][size=5]", "[color=#F000FF][size=4]",
						"[color=#FF00D7][size=3]", "[color=#FF00AF][size=2]", "[color=#FF0087][size=1]",
						"[color=#FF005F][size=2]", "[color=#FF0037][size=3]", "[color=#FF000F][size=4]",
						"[color=#FF0000][size=3]" });

	}
}
