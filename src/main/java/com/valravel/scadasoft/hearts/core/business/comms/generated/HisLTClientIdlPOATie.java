/*
 * Lets any HisLTClientIdlOperations implementation serve HisLTClientIdl requests: the inherited
 * _invoke decodes each call and invokes these methods, which pass their arguments on unchanged to
 * the current delegate. The delegate can be swapped later, and a POA given at construction
 * overrides the default POA.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public class HisLTClientIdlPOATie extends HisLTClientIdlPOA
{ 
  /**
   * A null delegate makes each forwarded call throw NullPointerException.
   */
  private HisLTClientIdlOperations _delegate;
  private org.omg.PortableServer.POA _poa;
   
  public HisLTClientIdlPOATie(HisLTClientIdlOperations delegate) {
      this._delegate = delegate;
  }

  public HisLTClientIdlPOATie(HisLTClientIdlOperations delegate, org.omg.PortableServer.POA poa) {
      this._delegate = delegate;
      this._poa = poa;
  }

  public HisLTClientIdl _this() {
      return HisLTClientIdlHelper.narrow(_this_object());
  }

  public HisLTClientIdl _this(org.omg.CORBA.ORB orb) {
      return HisLTClientIdlHelper.narrow(_this_object(orb));
  }

  public HisLTClientIdlOperations _delegate() {
      return this._delegate;
  }

  public void _delegate(HisLTClientIdlOperations delegate) {
      this._delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA() {
      // Falls back to the inherited default POA when none was given to the constructor.
      return (this._poa != null) ?this._poa :super._default_POA();
  }

  public String scs_host () {
      return this._delegate.scs_host();
  }

  /**
   * Only the parameter names differ from the interface; the arguments go to the delegate in the
   * same order.
   */
  public void notifyPutDBVStructure (short p_requestId,ScsStatusIdl p_returnStatus) {
      this._delegate.notifyPutDBVStructure(p_requestId,p_returnStatus);
  }

  public String scs_implementation () {
      return this._delegate.scs_implementation();
  }

  /**
   * The file-name array is handed on as the same array object, not a copy.
   */
  public void notifyGetHistFiles (short p_requestId,String[] p_fileNames,ScsStatusIdl p_returnStatus) {
      this._delegate.notifyGetHistFiles(p_requestId,p_fileNames,p_returnStatus);
  }

  public void isAlive () {
      this._delegate.isAlive();
  }

  public void notifyGetDBVStructure (short p_requestId,String[] p_fileNames,ScsStatusIdl p_returnStatus) {
      this._delegate.notifyGetDBVStructure(p_requestId,p_fileNames,p_returnStatus);
  }

  public void notifyPutHistFiles (short p_requestId,ScsStatusIdl p_returnStatus) {
      this._delegate.notifyPutHistFiles(p_requestId,p_returnStatus);
  }

} // class HisLTClientIdlPOATie
