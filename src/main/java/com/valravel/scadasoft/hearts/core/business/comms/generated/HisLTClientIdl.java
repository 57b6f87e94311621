/*
 * Declares the HisLTClientIdl CORBA object type, joining its own operations with those of
 * ScsProcessIdl.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public interface HisLTClientIdl 
    extends HisLTClientIdlOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, ScsProcessIdl
{ 
} // interface HisLTClientIdl
