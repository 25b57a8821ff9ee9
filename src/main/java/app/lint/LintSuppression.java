/*
 * An empty class whose only role is to carry an Android lint suppression for the named check.
 */
package app.lint;

import android.annotation.SuppressLint;

@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public class LintSuppression{}
