/*
 * A single callback that shows or hides ads, chosen by a boolean flag.
 */
package com.jalnetor.stardodge;

public interface IActivityRequestHandler {

    public void showAds(boolean show);
}
