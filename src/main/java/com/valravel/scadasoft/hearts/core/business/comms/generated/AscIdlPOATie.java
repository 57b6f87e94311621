/*
 * Lets an object that implements AscIdlOperations serve AscIdl requests without extending
 * AscIdlPOA: the inherited _invoke decodes each call and invokes the methods here, each forwarding
 * at once to the stored delegate. The delegate can be replaced at any time and later calls go to
 * the new one, and a POA given at construction overrides the default POA.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public class AscIdlPOATie extends AscIdlPOA
{ 
  /**
   * If null, each forwarded operation throws NullPointerException.
   */
  private AscIdlOperations _delegate;
  private org.omg.PortableServer.POA _poa;
   
  /**
   * Leaves _poa null, so _default_POA falls back to the servant's inherited default.
   */
  public AscIdlPOATie(AscIdlOperations delegate) {
      this._delegate = delegate;
  }

  public AscIdlPOATie(AscIdlOperations delegate, org.omg.PortableServer.POA poa) {
      this._delegate = delegate;
      this._poa = poa;
  }

  public AscIdl _this() {
      return AscIdlHelper.narrow(_this_object());
  }

  public AscIdl _this(org.omg.CORBA.ORB orb) {
      return AscIdlHelper.narrow(_this_object(orb));
  }

  public AscIdlOperations _delegate() {
      return this._delegate;
  }

  /**
   * Only calls made after this point reach the new delegate.
   */
  public void _delegate(AscIdlOperations delegate) {
      this._delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA() {
      // Example: built with a delegate alone, _poa is null and super._default_POA() is returned;
      // built with a POA, that POA is returned.
      return (this._poa != null) ?this._poa :super._default_POA();
  }

  public void snapshotCompleted (ScsStatusIdl snapshotStatus) {
      this._delegate.snapshotCompleted(snapshotStatus);
  }

  public void setState (String state) {
      this._delegate.setState(state);
  }

  public void sendEvent (int addrIdPart1,int addrIdPart2,String scsAddress,String msg,String serverName) {
      this._delegate.sendEvent(addrIdPart1,addrIdPart2,scsAddress,msg,serverName);
  }

  public void isAlive () {
      this._delegate.isAlive();
  }

  public void sendAsyncEvent (int addrIdPart1,int addrIdPart2,String scsAddress,String msg,String serverName) {
      this._delegate.sendAsyncEvent(addrIdPart1,addrIdPart2,scsAddress,msg,serverName);
  }

  /**
   * The delegate fills the caller's holder directly, and AscIdlPOA then writes its value into the
   * reply.
   */
  public void getState (org.omg.CORBA.StringHolder state) {
      this._delegate.getState(state);
  }

  public void dump () {
      this._delegate.dump();
  }

  /**
   * The delegate's result, or its exception, passes back unchanged.
   */
  public ScsStatusIdl foregroundSnapshot (String path) {
      return this._delegate.foregroundSnapshot(path);
  }

  public String scs_host () {
      return this._delegate.scs_host();
  }

  public String scs_implementation () {
      return this._delegate.scs_implementation();
  }

  public void setTrace (int moduleMask,int levelMask) {
      this._delegate.setTrace(moduleMask,levelMask);
  }

  public ScsStatusIdl backgroundSnapshot (AscAgentIdl myAgent,String path) {
      return this._delegate.backgroundSnapshot(myAgent,path);
  }

  public void setTraceOutput (int mode,String output) {
      this._delegate.setTraceOutput(mode,output);
  }

  public void setUserTrace (int moduleMask,int levelMask) {
      this._delegate.setUserTrace(moduleMask,levelMask);
  }

} // class AscIdlPOATie
