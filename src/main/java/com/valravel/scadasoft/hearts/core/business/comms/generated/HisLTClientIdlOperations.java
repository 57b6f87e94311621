package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * Request ids travel as CORBA unsigned shorts but are held in a Java short, so 40000 arrives as
 * -25536.
 */
public interface HisLTClientIdlOperations  extends ScsProcessIdlOperations
{ 
 
  /**
  * Notification of completion of <put> request.
  */ 
  void notifyPutDBVStructure (short putRequestId, ScsStatusIdl returnStatus); 
 
  /**
  * Notification of completion of <put> request.
  */ 
  void notifyPutHistFiles (short putRequestId, ScsStatusIdl returnStatus); 
 
  /**
  * Notification of completion of <get> request.
  */ 
  void notifyGetDBVStructure (short getRequestId, String fileNames[], ScsStatusIdl returnStatus); 
 
  /**
  * Notification of completion of <get> request.
  */ 
  void notifyGetHistFiles (short getRequestId, String fileNames[], ScsStatusIdl returnStatus); 
 
} // interface HisLTClientIdlOperations
