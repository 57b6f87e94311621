package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * isAlive, scs_host and scs_implementation are handled by the servant but not declared here. They
 * come from ScsProcessIdlOperations.
 */
public interface AscIdlOperations  extends ScsProcessIdlOperations
{ 

  /**
  * The Dump operations
  */ 
  void dump (); 
 
  /**
  * foreground snapshot
  */ 
  ScsStatusIdl foregroundSnapshot (String path); 
 
  /**
  * background snapshot
  */ 
  ScsStatusIdl backgroundSnapshot (AscAgentIdl myAgent, String path); 
 
  void snapshotCompleted (ScsStatusIdl snapshotStatus); 
 
  /**
  * Generate an Event
  */ 
  void sendEvent (int addrIdPart1, int addrIdPart2, String scsAddress, String msg, String serverName); 
 
  /**
  * Generate an Event
  */ 
  void sendAsyncEvent (int addrIdPart1, int addrIdPart2, String scsAddress, String msg, String serverName); 
 
  /**
  * State Handler
  */ 
  void getState (org.omg.CORBA.StringHolder state); 
 
  /**
   * getState returns its result through a StringHolder. The servant writes holder.value back as
   * the reply string.
   */
  void setState (String state); 
 
  /**
  * Trace setting
  */ 
  void setTrace (int moduleMask, int levelMask); 
 
  /**
  * Change trace
  */ 
  void setUserTrace (int moduleMask, int levelMask); 
 
  /**
  * Change trace output
  */ 
  void setTraceOutput (int mode, String output); 
 
} // interface AscIdlOperations
