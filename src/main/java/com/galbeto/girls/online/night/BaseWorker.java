/*
 * Base class for background workers that get their dependencies from the injector attached to the
 * app context. The constructor only prepares a lazy delegate, and getKodein resolves it on first
 * use. Subclasses such as PushWorker look up their bindings through that injector.
 */
package com.galbeto.girls.online.night;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.kodein.di.android.ClosestKt;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class BaseWorker extends  Worker implements KodeinAware {

  private final Lazy kodeinDelegate;
  /**
   * Holds the property reference that keys the lazy kodein delegate; the static block fills it
   * before any constructor runs.
   */
  static final KProperty[] kodeinProperties;

  @Override
  public KodeinTrigger getKodeinTrigger() {
    return KodeinAware.DefaultImpls.getKodeinTrigger(this);
  }

  @Override
  public KodeinContext<?> getKodeinContext() {
    return KodeinAware.DefaultImpls.getKodeinContext(this);
  }

  /**
   * Returns the injector found from the worker's context, resolving it on the first call and
   * reusing it afterwards.
   */
  @Override
  public Kodein getKodein() {
    return (Kodein) kodeinDelegate.getValue();
  }

  static {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseWorker.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
    Reflection.property1(kodeinProperty);
    properties[0] = kodeinProperty;
    kodeinProperties = properties;
  }

  public BaseWorker(Context context, WorkerParameters params) {
    super(context, params);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(params, "params");
    // The injector is only resolved when getKodein is first called, so building a worker does no
    // injection work.
    kodeinDelegate = ClosestKt.closestKodein(context).provideDelegate(this, BaseWorker.kodeinProperties[0]);
  }
}
