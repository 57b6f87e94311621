package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface définissant les méthodes de la classe HisLTNotifierIdl
 */
public interface HisLTNotifierIdl extends HisLTNotifierIdlOperations,org.omg.CORBA.Object,IDLEntity,ScsProcessIdl {
}
