/*
 * Holds the maps receive permission name as a compile-time string constant.
 */
package com.oblarel.abodesofmurugan;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.oblarel.maps.practice.permission.MAPS_RECEIVE";
    }
}
