// Stand-in for KProgressHUD (not served by any registry): a plain dialog with a spinner and its labels.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
  private final Dialog dialog;
  private final TextView label;
  private final TextView details;

  private KProgressHUD(Context context) {
    dialog = new Dialog(context);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER);
    layout.setPadding(48, 48, 48, 48);
    label = new TextView(context);
    details = new TextView(context);
    layout.addView(new ProgressBar(context));
    layout.addView(label);
    layout.addView(details);
    dialog.setContentView(layout);
    dialog.setCancelable(false);
  }

  public static KProgressHUD create(Context context) {
    return new KProgressHUD(context);
  }

  /**
   * A null label leaves an empty line here; KProgressHUD hides the label view instead.
   */
  public KProgressHUD setLabel(String text) {
    label.setText(text);
    return this;
  }

  public KProgressHUD setDetailsLabel(String text) {
    details.setText(text);
    return this;
  }

  public KProgressHUD show() {
    if (!dialog.isShowing()) dialog.show();
    return this;
  }

  public void dismiss() {
    if (dialog.isShowing()) dialog.dismiss();
  }
}
