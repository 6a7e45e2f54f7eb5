package com.QuadeVel.car.parking;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
