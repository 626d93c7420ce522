/*
 * Holds one ViewGroup, set at construction and never reassigned.
 */
package app.ads;

import android.view.ViewGroup;

public class ViewGroupHolder{

  public final ViewGroup presentingView;

  public ViewGroupHolder(ViewGroup presentingView){
    this.presentingView = presentingView;
  }
}
