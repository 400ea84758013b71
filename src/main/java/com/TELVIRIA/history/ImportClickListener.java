/*
 * Imports entries from the file at history.str, which a typed path replaces first. The text from
 * history.readJsonFile is parsed as a JSON array, and each object's title, url and time go to
 * history.saveEntryToJson under the stored mode.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;

import org.json.JSONArray;

class ImportClickListener implements DialogInterface.OnClickListener {
            private final int mode;
            private final ExportDialogListener listener;
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    JSONArray bookmarks = new JSONArray();
                    if (listener.editText.length() > 0) history.str = listener.editText.getText().toString();
                    try {
                        bookmarks = new JSONArray(history.readJsonFile(history.str));
                        // Entries are saved one at a time, so if one object lacks a key, those
                        // before it stay saved and the success message is not shown.
                        for(int i=0;i<bookmarks.length();i++){
                            history.saveEntryToJson(bookmarks.getJSONObject(i).getString("title"), bookmarks.getJSONObject(i).getString("url"), bookmarks.getJSONObject(i).getString("time"),mode);
                        }
                        history.showMessage("导入成功");
                    } catch (Exception e) {
                        history.showText("导入" + e);

                    }
                }ImportClickListener(ExportDialogListener listener,int mode){this.mode=mode;this.listener=listener;}
            }
