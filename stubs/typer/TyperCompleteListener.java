package typer;

/**
 * Stand-in for the animation listener of the HTextView library (not served on Maven Central),
 * under the name the tree uses.
 */
public interface TyperCompleteListener {
    void onComplete(TyperView typer);
}
