package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface définissant les méthodes de la classe ScsProcessIdl
 */
public interface ScsProcessIdl extends ScsProcessIdlOperations,org.omg.CORBA.Object,IDLEntity {
}
