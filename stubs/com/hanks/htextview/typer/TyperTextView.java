package com.hanks.htextview.typer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.util.Random;

import app.typer.TyperMessageHandler;
import typer.TyperView;

/**
 * Stand-in for HTextView's TyperTextView (the library is not served on Maven Central): types its
 * text out a few characters at a time. The steps are run by the tree's own
 * app.typer.TyperMessageHandler, which reads the fields below by these names.
 */
public class TyperTextView extends TyperView {

    /** The whole text being typed. */
    public CharSequence G = "";
    /** Runs the typing steps on the main thread. */
    public final Handler H;
    /** Characters added per step. */
    public int I = 1;
    /** Base delay between steps in ms; each step waits between J and 2 * J - 1. */
    public int J = 50;
    public final Random c = new Random();

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        H = new Handler(Looper.getMainLooper(), new TyperMessageHandler(this));
    }

    @Override
    public void animateText(CharSequence text) {
        // A new text restarts the typing from an empty view.
        H.removeMessages(1895);
        G = text;
        setText("");
        H.sendEmptyMessage(1895);
    }
}
