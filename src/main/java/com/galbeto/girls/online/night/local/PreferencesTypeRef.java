package com.galbeto.girls.online.night.local;

import unnamed.u60;

/**
 * Only its type argument, Preferences, matters; it names the bound type.
 */
public final class PreferencesTypeRef extends u60<Preferences> {
}
