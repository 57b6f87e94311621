/*
 * Proxies the three argument-less process calls, which the other proxies also carry. Each call
 * loops over the remote path, re-sending on RemarshalException and wrapping an
 * ApplicationException in a RuntimeException. On the local path it dispatches through
 * _servant_preinvoke and _servant_postinvoke.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * Stub client CORBA de ScsProcessIdl.
 */
public class _ScsProcessIdlStub extends org.omg.CORBA.portable.ObjectImpl implements com.valravel.scadasoft.hearts.core.business.comms.generated.ScsProcessIdl
{

  public _ScsProcessIdlStub () {
  }

  /**
   * Returns the single-id array held by this instance, without copying it.
   */
  public String[] _ids () {
    return __ids;
  }

  private String[] __ids = {
    "IDL:ScsProcessIdl:1.0"};
  /**
   * Servant type the ORB must supply on the local path, matching the casts below.
   */
  final public static java.lang.Class _opsClass = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsProcessIdlOperations.class;
  /**
   * Returns the string from the server's reply, or the servant's result when the reference is
   * local.
   */
  public String scs_host ()
  {
    // Only a RemarshalException keeps the loop going; every other outcome returns or throws.
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("scs_host", true);
        _is = _invoke (_os);
        String _result = _is.read_string ();
        return _result;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        this._releaseReply (_is);
      }
    }
    // A null wrapper means local dispatch is not possible, and the call fails with UNKNOWN instead
    // of falling back to the remote path.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("scs_host", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsProcessIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.ScsProcessIdlOperations)_so.servant;
    String _result;
    try {
      _result = _localServant.scs_host ();
    } finally {
      // Always paired with the preinvoke above, even if the servant throws.
      _servant_postinvoke (_so);
    }
    return _result;
  } // scs_host

  /**
   * Mirrors scs_host: an empty request and a single string in the reply.
   */
  public String scs_implementation ()
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("scs_implementation", true);
        _is = _invoke (_os);
        String _result = _is.read_string ();
        return _result;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("scs_implementation", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsProcessIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.ScsProcessIdlOperations)_so.servant;
    String _result;
    try {
      _result = _localServant.scs_implementation ();
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // scs_implementation

  /**
   * Sends an empty request and discards the empty reply; reaching the return means the server
   * answered.
   */
  public void isAlive ()
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("isAlive", true);
        _is = _invoke (_os);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        // Releases the reply stream, which is still null if _invoke threw before returning one.
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("isAlive", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsProcessIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.ScsProcessIdlOperations)_so.servant;
    try {
      // Runs in the caller's thread, with no request built or sent.
      _localServant.isAlive ();
    } finally {
      _servant_postinvoke (_so);
    }
  } // isAlive

} // class _ScsProcessIdlStub
