/*
 * Combines the HisLTIdl operations with CORBA object and process interfaces.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public interface HisLTIdl
    extends HisLTIdlOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity,ScsProcessIdl{}
