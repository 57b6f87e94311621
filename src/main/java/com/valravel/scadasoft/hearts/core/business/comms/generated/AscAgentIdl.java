/*
 * Remote CORBA object type that combines the AscAgentIdl operations with ScsProcessIdl.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.portable.IDLEntity;

public interface AscAgentIdl extends AscAgentIdlOperations, org.omg.CORBA.Object, IDLEntity, ScsProcessIdl {

}
