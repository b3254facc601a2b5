/*
 * Shows, hides or queries the soft keyboard through the InputMethodManager obtained from the given
 * context, and hideSoftInputIfActive combines the query with the hide.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syvetor.vipgift.StringDecryptor;

public class KeyboardUtils {

  public static void hideSoftInput(Context context, View view) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    // The view only supplies the window token here, and flags of 0 ask for no special hide
    // behaviour.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public static boolean isSoftInputActive(Context context) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    // A null manager reads as inactive, so hideSoftInputIfActive then skips hiding.
    if (imm == null) {
      return false;
    }
    return imm.isActive();
  }

  public static void showSoftInput(Context context, View view) {

    InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}));

    imm.showSoftInput(view, 0);
  }

  public static void hideSoftInputIfActive(Context context, View view) {
    if (isSoftInputActive(context)) {
      hideSoftInput(context, view);
      return;
    }
  }
}
