package com.galbeto.girls.online.night;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.ContextInjection;
import unnamed.Injector;
import unnamed.InjectorAware;
import unnamed.InjectorContext;
import unnamed.InjectorTrigger;
import unnamed.LazyValue;
import unnamed.NullChecks;
import unnamed.PropertyRef;
import unnamed.PropertyRefImpl;
import unnamed.Reflections;

/**
 * Base for workers that need dependencies. Each worker takes its injector from the context it was
 * built with, not from a container of its own.
 */
public abstract class BaseWorker extends  Worker implements InjectorAware {

  private final LazyValue kodein$delegate;
  static final PropertyRef[] kodeinProperties;

  @Override
  public InjectorTrigger getInjectorTrigger() {
    return InjectorAware.Defaults.trigger(this);
  }

  @Override
  public InjectorContext<?> getInjectorContext() {
    return InjectorAware.Defaults.context(this);
  }

  @Override
  public Injector getInjector() {
    LazyValue delegate = kodein$delegate;
    // The property reference is fetched but not used to read the value.
    PropertyRef property = BaseWorker.kodeinProperties[0];
    return (Injector) delegate.getValue();
  }

  static {
    PropertyRef[] properties = new PropertyRef[1];
    PropertyRefImpl kodeinProperty = new PropertyRefImpl(Reflections.classOf(BaseWorker.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
    Reflections.property(kodeinProperty);
    properties[0] = kodeinProperty;
    kodeinProperties = properties;
  }

  public BaseWorker(Context context, WorkerParameters params) {
    super(context, params);
    NullChecks.checkParameter(context, "context");
    NullChecks.checkParameter(params, "params");
    // The injector is only resolved when getInjector is first called, so building a worker does no
    // injection work.
    kodein$delegate = ContextInjection.closest(context).provideDelegate(this, BaseWorker.kodeinProperties[0]);
  }
}
