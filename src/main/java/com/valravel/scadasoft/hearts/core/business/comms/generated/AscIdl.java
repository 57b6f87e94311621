/*
 * Typed CORBA object reference combining the AscIdl operations with the inherited ScsProcessIdl
 * interface.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public interface AscIdl extends AscIdlOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, ScsProcessIdl {
}
