/*
 * Fluent builder over an i0_2 message held in the inherited field G, started from i0_2.D0(). Each
 * mutator other than clearRange follows one pattern: if the inherited flag H is set it calls j()
 * and resets H to false, then hands G and the argument to a static i0_2 method and returns this
 * for chaining. Readers skip that step and query G directly, and the two list readers wrap results
 * in unmodifiable views. Arguments given as ItemBuilder or EntryBuilder are passed on as the
 * result of their g().
 */
package app.eval;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.x0_2;

import java.util.Collections;
import java.util.List;

/**
 * d1_2 is parameterized with i0_2 and this class, and G is cast to i0_2 wherever it is used.
 */
public final class ConfigBuilder extends d1_2<i0_2, ConfigBuilder> {
  /**
   * Passes i0_2.D0() to the d1_2 constructor as the starting message.
   */
  public ConfigBuilder() { 
     super(i0_2.D0());
  }

  /**
   * Worked trace of the pattern: with H true, setId("a") calls j(), sets H to false, then calls
   * i0_2.W(G, "a"); a following setter skips j() because H is now false. New mutators need the
   * same check ahead of their i0_2 call to behave like these.
   */
  public final ConfigBuilder setId(String value) { 
     if (H) { j(); H = false; } i0_2.W((i0_2) G, value); return this;
  }

  public final ConfigBuilder setMessage(String value) { 
     if (H) { j(); H = false; } i0_2.f0((i0_2) G, value); return this;
  }

  /**
   * Only value.g() reaches i0_2.G0; the ItemBuilder itself is not stored.
   */
  public final ConfigBuilder addItem(ItemBuilder value) { 
     if (H) { j(); H = false; } i0_2.G0((i0_2) G, value.g()); return this;
  }

  public final ConfigBuilder clearFlag() { 
     if (H) { j(); H = false; } i0_2.E0((i0_2) G); return this;
  }

  public final ConfigBuilder setFlag(boolean value) { 
     if (H) { j(); H = false; } i0_2.h0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setBatch(long value) { 
     if (H) { j(); H = false; } i0_2.Q0((i0_2) G, value); return this;
  }

  /**
   * Takes a ready m0_2; the EntryBuilder overload below reaches the same i0_2.L0 with value.g().
   */
  public final ConfigBuilder addEntry(m0_2 value) { 
     if (H) { j(); H = false; } i0_2.L0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setPriority(int value) { 
     if (H) { j(); H = false; } i0_2.m0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setOffset(long value) { 
     if (H) { j(); H = false; } i0_2.f1((i0_2) G, value); return this;
  }

  public final ConfigBuilder setKey(String value) { 
     if (H) { j(); H = false; } i0_2.X((i0_2) G, value); return this;
  }

  /**
   * Reads without the H check, and the unmodifiable wrapper makes the list's add and set throw for
   * callers.
   */
  public final List<m0_2> getEntryList() { 
     return Collections.unmodifiableList(((i0_2) this.G).l1());
  }

  public final int getEntryCount() { 
     return ((i0_2) this.G).m1();
  }

  public final String getKey() { 
     return ((i0_2) G).s();
  }

  public final String getName() { 
     return ((i0_2) G).H();
  }

  public final ConfigBuilder setOrigin(String value) { 
     if (H) { j(); H = false; } i0_2.j0((i0_2) G, value); return this;
  }

  /**
   * Replaces the item at index with value.g() through i0_2.F0, after the usual H check.
   */
  public final ConfigBuilder setItem(int index, ItemBuilder value) { 
     if (H) { j(); H = false; } i0_2.F0((i0_2) G, index, value.g()); return this;
  }

  public final ConfigBuilder setCount(int value) { 
     if (H) { j(); H = false; } i0_2.W0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setLevel(int value) { 
     if (H) { j(); H = false; } i0_2.b1((i0_2) G, value); return this;
  }

  public final ConfigBuilder setTimestamp(long value) { 
     if (H) { j(); H = false; } i0_2.l0((i0_2) G, value); return this;
  }

  public final ConfigBuilder clearEntries() { 
     if (H) { j(); H = false; } i0_2.I0((i0_2) G); return this;
  }

  /**
   * Accepts any Iterable of c0_2 subtypes and hands it whole to i0_2.r0.
   */
  public final ConfigBuilder addAllItems(Iterable<? extends c0_2> value) { 
     if (H) { j(); H = false; } i0_2.r0((i0_2) G, value); return this;
  }

  public final ConfigBuilder clearItems() { 
     if (H) { j(); H = false; } i0_2.s0((i0_2) G); return this;
  }

  public final ConfigBuilder clearTag() { 
     if (H) { j(); H = false; } i0_2.i0((i0_2) G); return this;
  }

  /**
   * A long read from G through r1, with no H check.
   */
  public final long getSize() { 
     return ((i0_2) G).r1();
  }

  /**
   * The String overload targets i0_2.n0; the Iterable overload further down targets i0_2.H0, a
   * different method.
   */
  public final ConfigBuilder setSource(String value) { 
     if (H) { j(); H = false; } i0_2.n0((i0_2) G, value); return this;
  }

  public final ConfigBuilder addEntry(EntryBuilder value) { 
     if (H) { j(); H = false; } i0_2.L0((i0_2) G, value.g()); return this;
  }

  public final ConfigBuilder clearOrigin() { 
     if (H) { j(); H = false; } i0_2.U((i0_2) G); return this;
  }

  public final ConfigBuilder setType(int value) { 
     if (H) { j(); H = false; } i0_2.Z((i0_2) G, value); return this;
  }

  public final ConfigBuilder setBody(String value) { 
     if (H) { j(); H = false; } i0_2.c0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setLabel(String value) { 
     if (H) { j(); H = false; } i0_2.p0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setDelay(long value) { 
     if (H) { j(); H = false; } i0_2.d0((i0_2) G, value); return this;
  }

  public final ConfigBuilder clearHeader() { 
     if (H) { j(); H = false; } i0_2.e0((i0_2) G); return this;
  }

  public final ConfigBuilder setEnd(long value) { 
     if (H) { j(); H = false; } i0_2.Z0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setEnabled(boolean value) { 
     if (H) { j(); H = false; } i0_2.q0((i0_2) G, value); return this;
  }

  // Not supported: always throws.
  public final ConfigBuilder clearRange() { 
     if (H) { j(); H = false; } i0_2 message = G; int field = i0_2.zza; throw null;
  }

  public final ConfigBuilder setPath(String value) { 
     if (H) { j(); H = false; } i0_2.a0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setHeader(String value) { 
     if (H) { j(); H = false; } i0_2.b0((i0_2) G, value); return this;
  }

  /**
   * Hands the whole Iterable of e0_2 subtypes to i0_2.H0, not to the n0 used by the String
   * setSource.
   */
  public final ConfigBuilder setSource(Iterable<? extends e0_2> value) { 
     if (H) { j(); H = false; } i0_2.H0((i0_2) G, value); return this;
  }

  public final ConfigBuilder clearDetails() { 
     if (H) { j(); H = false; } i0_2.a1((i0_2) G); return this;
  }

  public final ConfigBuilder setRegion(String value) { 
     if (H) { j(); H = false; } i0_2.h1((i0_2) G, value); return this;
  }

  public final ConfigBuilder setStart(long value) { 
     if (H) { j(); H = false; } i0_2.Y0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setWindow(long value) { 
     if (H) { j(); H = false; } i0_2.T((i0_2) G, value); return this;
  }

  public final ConfigBuilder setHost(String value) { 
     if (H) { j(); H = false; } i0_2.c1((i0_2) G, value); return this;
  }

  /**
   * The fully qualified return type is the same e0_2 imported above; it is read by index through
   * k1.
   */
  public final com.google.android.gms.internal.measurement.e0_2 getItem(int index) { 
     return ((i0_2) G).k1(index);
  }

  public final m0_2 getEntry(int index) { 
     return ((i0_2) this.G).n1(index);
  }

  public final ConfigBuilder clearLimit() { 
     if (H) { j(); H = false; } i0_2.R0((i0_2) G); return this;
  }

  /**
   * Passes index to i0_2.J0 after the H check.
   */
  public final ConfigBuilder removeEntryAt(int index) { 
     if (H) { j(); H = false; } i0_2.J0((i0_2) G, index); return this;
  }

  /**
   * Same unmodifiable view as getEntryList, over i1 instead of l1.
   */
  public final List<e0_2> getItemList() { 
     return Collections.unmodifiableList(((i0_2) this.G).i1());
  }

  public final ConfigBuilder clearId() { 
     if (H) { j(); H = false; } i0_2.V((i0_2) G); return this;
  }

  public final ConfigBuilder setToken(String value) { 
     if (H) { j(); H = false; } i0_2.Y((i0_2) G, value); return this;
  }

  public final ConfigBuilder setCategory(String value) { 
     if (H) { j(); H = false; } i0_2.V0((i0_2) G, value); return this;
  }

  public final ConfigBuilder clearValue() { 
     if (H) { j(); H = false; } i0_2.k0((i0_2) G); return this;
  }

  public final ConfigBuilder clearSource() { 
     if (H) { j(); H = false; } i0_2.o0((i0_2) G); return this;
  }

  public final ConfigBuilder setTimeout(long value) { 
     if (H) { j(); H = false; } i0_2.N0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setDuration(long value) { 
     if (H) { j(); H = false; } i0_2.e1((i0_2) G, value); return this;
  }

  public final ConfigBuilder setLimit(long value) { 
     if (H) { j(); H = false; } i0_2.P0((i0_2) G, value); return this;
  }

  public final ConfigBuilder setRetries(long value) { 
     if (H) { j(); H = false; } i0_2.O0((i0_2) G, value); return this;
  }

  /**
   * Index-based counterpart to addEntry, routed to i0_2.K0.
   */
  public final ConfigBuilder setEntry(int index, m0_2 value) { 
     if (H) { j(); H = false; } i0_2.K0((i0_2) G, index, value); return this;
  }

  public final long getTotal() { 
     return ((i0_2) G).t1();
  }

  public final ConfigBuilder clearMessage() { 
     if (H) { j(); H = false; } i0_2.g0((i0_2) G); return this;
  }

  public final ConfigBuilder clearCount() { 
     if (H) { j(); H = false; } i0_2.X0((i0_2) G); return this;
  }

  public final String getVersion() { 
     return ((i0_2) G).z0();
  }

  public final ConfigBuilder setVersion(String value) { 
     if (H) { j(); H = false; } i0_2.g1((i0_2) G, value); return this;
  }

  public final int getItemCount() { 
     return ((i0_2) this.G).j1();
  }

  /**
   * Despite the clear prefix, takes an int and passes it to i0_2.M0 like the setters.
   */
  public final ConfigBuilder clearError(int value) { 
     if (H) { j(); H = false; } i0_2.M0((i0_2) G, value); return this;
  }

  /**
   * Hands the Iterable of Integer subtypes to i0_2.d1 in one call.
   */
  public final ConfigBuilder addAllCodes(Iterable<? extends Integer> value) { 
     if (H) { j(); H = false; } i0_2.d1((i0_2) G, value); return this;
  }

  /**
   * Starts from i0_2.D0() just as the no-argument constructor does.
   */
  public ConfigBuilder(x0_2 value) { 
     super(i0_2.D0());
  }
}
