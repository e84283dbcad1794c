package com.galbeto.girls.online.night.local;

import unnamed.u60;

/**
 * Only its type argument, Preferences, matters; it keys the Preferences binding.
 */
public final class PreferencesTypeToken extends u60<Preferences> {
}
