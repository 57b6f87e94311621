package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * Interface définissant les méthodes de la classe ScsProcessIdlOperations
 */
public interface ScsProcessIdlOperations {

    /**
     * Base operations served by both the HisLTIdl and HisLTNotifierIdl servants alongside their
     * own.
     */
    java.lang.String scs_implementation();

    java.lang.String scs_host();

    void isAlive();
}
