package app.typer;

import android.os.Handler;
import android.os.Message;

import com.hanks.htextview.typer.TyperTextView;

/**
 * Handles messages that animate the typer text.
 * Appends the next text segment and schedules the following update.
 */
public class TyperMessageHandler implements Handler.Callback {
    
    /**
     * Set once by the constructor and final; every message works on this same view.
     */
    public final TyperTextView typerView;

    public TyperMessageHandler(TyperTextView view) {
        this.typerView = view;
    }

    @Override
    public boolean handleMessage(Message message) {
        // The number of characters already shown is also the start index of the next segment in
        // typerView.G.
        final int currentLength = typerView.getText().length();
        
        // Check if we have more text to add
        if (currentLength < typerView.G.length()) {
            
            // Adjust segment size if we're near the end
            if (typerView.I + currentLength > typerView.G.length()) {
                // Clamps so that currentLength + typerView.I never passes the full length, which
                // keeps subSequence in range. The smaller value is stored and stays for later
                // calls.
                typerView.I = typerView.G.length() - currentLength;
            }
            
            // Append the next segment of text
            CharSequence textSegment = typerView.G.subSequence(currentLength, typerView.I + currentLength);
            typerView.append(textSegment);
            
            // Calculate delay with random variation
            int baseDelay = typerView.J;
            // Adds a random offset to baseDelay so segments do not appear at an even pace.
            long delay = typerView.c.nextInt(baseDelay) + baseDelay;
            
            // Schedule next update
            Message nextMessage = Message.obtain();
            nextMessage.what = 1895;
            // The last append still schedules one more message. That message finds the text
            // complete and takes the completion branch.
            typerView.H.sendMessageDelayed(nextMessage, delay);
            
        } else if (typerView.K != null) {
            // All text has been displayed, notify completion
            typerView.K.onComplete(typerView);
        }
        
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
