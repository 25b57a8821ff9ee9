/*
 * Creates view models by resolving them from a Koin scope, using a fixed definition given at
 * construction.
 */
package app.di.viewmodel;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import kotlin.jvm.internal.Intrinsics;

import parameters.ViewModelParameters;

import org.koin.core.scope.Scope;

public final class ScopedViewModelFactory<T extends i0_2> implements j0_2.b_2 {
   public final Scope scope;
   public final ViewModelParameters<T> definition;

   public ScopedViewModelFactory(Scope scope, ViewModelParameters<T> definition) {
      this.scope = scope;
      this.definition = definition;
   }

   @Override
   public <T extends i0_2> T a(Class<T> modelClass) {
      Intrinsics.checkNotNull(modelClass, "modelClass");
      Scope currentScope = this.scope;
      ViewModelParameters currentDefinition = this.definition;
      // The lookup uses only the stored definition's type, qualifier and parameters. modelClass is
      // null-checked but otherwise ignored, and the result is cast to T without a check.
      return (T) currentScope.a(currentDefinition.type, currentDefinition.qualifier, currentDefinition.parameters);
   }
}
