/*
 * Client-side proxy for the AscIdl operations beyond those of ScsProcessIdl. Every method uses the
 * same loop: while the reference is not local, it opens a request that expects a reply, writes the
 * arguments in declaration order, invokes, and decodes any result. It starts over whenever the ORB
 * raises RemarshalException. Once the reference turns out to be colocated, the loop exits and the
 * method gets the servant through _servant_preinvoke, calls it directly, and releases it with
 * _servant_postinvoke. Every exit from a remote attempt passes the reply stream to _releaseReply.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * Stub client CORBA de AscIdl. The operations inherited from ScsProcessIdl come from
 * _ScsProcessIdlStub; the marshalling of the others matches AscIdlPOA.
 */
public class _AscIdlStub extends _ScsProcessIdlStub implements com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdl
{

  public _AscIdlStub () {
  }

  /**
   * Reports AscIdl first and its base ScsProcessIdl second.
   */
  public String[] _ids () {
    return __ids;
  }

  private String[] __ids = {
    "IDL:AscIdl:1.0", 
    "IDL:ScsProcessIdl:1.0"};
  /**
   * Given to _servant_preinvoke as the expected servant type; the local paths then cast the
   * servant to AscIdlOperations.
   */
  final public static java.lang.Class _opsClass = com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations.class;

  /**
   * Takes no arguments and returns no value, so the remote path only sends the request and returns
   * once the reply arrives.
   */
  public void dump ()
  {
    // Checked on each pass. After a RemarshalException the loop tries again, and if the reference
    // has become colocated in the meantime, control falls through to the direct call below.
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        // Passing true means a reply is expected, so _invoke blocks until the server answers or a
        // system exception is raised.
        org.omg.CORBA.portable.OutputStream _os = _request ("dump", true);
        _is = _invoke (_os);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        // No user exceptions are handled for this operation, so any application exception reply
        // becomes an unchecked error that carries only its repository id.
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        // Runs on success, on a retry and on failure. _is is still null if the call failed before
        // a reply stream was obtained.
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("dump", _opsClass);
    // A null ServantObject means the ORB will not permit a direct call, and the caller then sees a
    // CORBA UNKNOWN system exception.
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      _localServant.dump ();
    } finally {
      // Runs even when the servant throws, so the ORB can undo whatever _servant_preinvoke set up.
      _servant_postinvoke (_so);
    }
  } // dump

  /**
   * Sends path as an IDL string and decodes an ScsStatusIdl from the reply. On the local path the
   * servant's returned object goes back to the caller as it is.
   */
  public com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl foregroundSnapshot (String path)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("foregroundSnapshot", true);
        _os.write_string (path);
        _is = _invoke (_os);
        // The status must be read in full here, because the finally block releases the reply
        // stream before the method returns.
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.read (_is);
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("foregroundSnapshot", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    // Declared outside the try so that the value can be returned after _servant_postinvoke has
    // run.
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result;
    try {
      _result = _localServant.foregroundSnapshot (path);
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // foregroundSnapshot

  /**
   * Like foregroundSnapshot, but an agent reference goes before the path. Remotely the agent is
   * encoded through AscAgentIdlHelper; locally the same Java object is handed straight to the
   * servant.
   */
  public com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl backgroundSnapshot (com.valravel.scadasoft.hearts.core.business.comms.generated.AscAgentIdl myAgent, String path)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("backgroundSnapshot", true);
        // The agent is written before the path string, and the receiving side has to consume them
        // in that same order.
        com.valravel.scadasoft.hearts.core.business.comms.generated.AscAgentIdlHelper.write (_os, myAgent);
        _os.write_string (path);
        _is = _invoke (_os);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.read (_is);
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("backgroundSnapshot", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result;
    try {
      _result = _localServant.backgroundSnapshot (myAgent, path);
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // backgroundSnapshot

  /**
   * Carries one ScsStatusIdl and expects an empty reply, so the remote path returns as soon as
   * _invoke completes.
   */
  public void snapshotCompleted (com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl snapshotStatus)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("snapshotCompleted", true);
        // The status is encoded through its helper, so the helper's field order decides the byte
        // layout.
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (_os, snapshotStatus);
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
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("snapshotCompleted", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      _localServant.snapshotCompleted (snapshotStatus);
    } finally {
      _servant_postinvoke (_so);
    }
  } // snapshotCompleted

  /**
   * Writes addrIdPart1 and addrIdPart2 as 32-bit IDL longs, followed by scsAddress, msg and
   * serverName as strings, in that order.
   */
  public void sendEvent (int addrIdPart1, int addrIdPart2, String scsAddress, String msg, String serverName)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("sendEvent", true);
        _os.write_long (addrIdPart1);
        _os.write_long (addrIdPart2);
        _os.write_string (scsAddress);
        _os.write_string (msg);
        _os.write_string (serverName);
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
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("sendEvent", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      _localServant.sendEvent (addrIdPart1, addrIdPart2, scsAddress, msg, serverName);
    } finally {
      _servant_postinvoke (_so);
    }
  } // sendEvent

  /**
   * Encoded exactly like sendEvent and also sent with a reply expected, so on the remote path this
   * call returns only after the server responds.
   */
  public void sendAsyncEvent (int addrIdPart1, int addrIdPart2, String scsAddress, String msg, String serverName)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("sendAsyncEvent", true);
        _os.write_long (addrIdPart1);
        _os.write_long (addrIdPart2);
        _os.write_string (scsAddress);
        _os.write_string (msg);
        _os.write_string (serverName);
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
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("sendAsyncEvent", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      _localServant.sendAsyncEvent (addrIdPart1, addrIdPart2, scsAddress, msg, serverName);
    } finally {
      _servant_postinvoke (_so);
    }
  } // sendAsyncEvent

  /**
   * state is an out parameter: nothing is written into the request, and the caller finds the
   * server's string in the holder's value field afterwards.
   */
  public void getState (org.omg.CORBA.StringHolder state)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("getState", true);
        _is = _invoke (_os);
        // Decoded before finally releases the reply. A null holder fails here with
        // NullPointerException only after the request has already been sent.
        state.value = _is.read_string ();
        return;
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getState", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      // The local path passes the caller's own holder object to the servant, so anything the
      // servant stores in it reaches the caller directly.
      _localServant.getState (state);
    } finally {
      _servant_postinvoke (_so);
    }
  } // getState

  /**
   * The reverse of getState: one string goes out and the call waits for an empty reply.
   */
  public void setState (String state)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("setState", true);
        _os.write_string (state);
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
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setState", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      _localServant.setState (state);
    } finally {
      _servant_postinvoke (_so);
    }
  } // setState

  /**
   * Both masks go out as 32-bit IDL longs, moduleMask first. Java int values travel bit for bit,
   * including negative ones.
   */
  public void setTrace (int moduleMask, int levelMask)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("setTrace", true);
        _os.write_long (moduleMask);
        _os.write_long (levelMask);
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
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setTrace", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      _localServant.setTrace (moduleMask, levelMask);
    } finally {
      _servant_postinvoke (_so);
    }
  } // setTrace

  /**
   * Has the same wire layout as setTrace, so on the wire the two differ only by operation name.
   */
  public void setUserTrace (int moduleMask, int levelMask)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("setUserTrace", true);
        _os.write_long (moduleMask);
        _os.write_long (levelMask);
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
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setUserTrace", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      _localServant.setUserTrace (moduleMask, levelMask);
    } finally {
      _servant_postinvoke (_so);
    }
  } // setUserTrace

  /**
   * Writes mode as a 32-bit integer and then output as a string.
   */
  public void setTraceOutput (int mode, String output)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("setTraceOutput", true);
        _os.write_long (mode);
        _os.write_string (output);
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
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setTraceOutput", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.AscIdlOperations)_so.servant;
    try {
      _localServant.setTraceOutput (mode, output);
    } finally {
      _servant_postinvoke (_so);
    }
  } // setTraceOutput

} // class _AscIdlStub
