/*
 * Names the three positions of a swipe menu: left open, right open, or closed.
 */
package com.teltavel.wallet.view.easyswipemenu;

public enum  State {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
