/*
 * Carries the TermsOfUseCase that the terms screen is shown for and rebuilds it from a Bundle
 * entry named "case". fromBundle throws IllegalArgumentException when the entry is missing or
 * null. It throws UnsupportedOperationException when TermsOfUseCase can be stored neither as
 * Parcelable nor as Serializable.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teltavel.wallet.viewmodel.TermsOfUseCase;

import java.io.Serializable;

import navargs.NavArgsChecker;

public final class TermsOfUseFragmentArgs implements NavArgs {
  public final TermsOfUseCase useCase;

  public TermsOfUseFragmentArgs(TermsOfUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TermsOfUseFragmentArgs that = (TermsOfUseFragmentArgs) object;
    if (useCase != null ? !useCase.equals(that.useCase) : that.useCase != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = useCase != null ? useCase.hashCode() : 0;
    return result;
  }

  @Override
  public String toString() {
    // The label uses the bundle key "case" rather than the field name.
    return new StringBuilder("TermsOfUseFragmentArgs(case=").append(useCase).append(")").toString();
  }

  public static final TermsOfUseFragmentArgs fromBundle(Bundle bundle) {
    TermsOfUseCase useCase;
    if (NavArgsChecker.hasArgument(bundle, "bundle", TermsOfUseFragmentArgs.class, "case")) {
      // The type check runs on the class, not on the stored value, so it gives the same answer on
      // every call. bundle.get returns whatever object is stored under the key, and the cast
      // throws ClassCastException if that object has another type.
      if (Parcelable.class.isAssignableFrom(TermsOfUseCase.class) || Serializable.class.isAssignableFrom(TermsOfUseCase.class)) {
        useCase = (TermsOfUseCase) bundle.get("case");
      } else {
        throw new UnsupportedOperationException(TermsOfUseCase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (useCase == null) {
        throw new IllegalArgumentException("Argument \"case\" is marked as non-null but was passed a null value.");
      }
    } else { 
      throw new IllegalArgumentException("Required argument \"case\" is missing and does not have an android:defaultValue");
    }
    return new TermsOfUseFragmentArgs(useCase);
  }
}
