/*
 * Client-side proxy for the AscAgentIdl remote interface: each method turns a Java call into a
 * CORBA request on the object reference this stub wraps or, when the ORB reports the target
 * servant is colocated, hands the call straight to that servant. Every method uses the same loop:
 * on the remote path it opens a request named after the operation, marshals in and inout arguments
 * in declaration order, invokes, then unmarshals the result followed by each out or inout value in
 * order, releasing the reply stream on every exit. A RemarshalException sends the loop round
 * again, so the request is rebuilt from scratch and the local or remote choice is made afresh.
 * Three operations go out as oneway requests that read no reply.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so an ORB-supplied delegate does request creation, invocation and the
 * colocation check; every operation here goes through that delegate, so one must be attached with
 * _set_delegate before the first call.
 */
public class _AscAgentIdlStub extends ObjectImpl implements AscAgentIdl
{
  /**
   * Repository ids reported through _ids(); listing the second id declares that this reference
   * also stands for that interface, not only the most-derived one.
   */
  private String[] ids = {"IDL:AscAgentIdl:1.0", "IDL:ScsProcessIdl:1.0"};
  /**
   * ObjectImpl requires this override; the ORB reads these ids when asked about the type of this
   * reference.
   */
  public String[] _ids() { return ids;}

  /**
   * Expected servant type handed to _servant_preinvoke on the colocated path; the servant it
   * returns is cast to this interface, so a local servant must implement AscAgentIdlOperations or
   * the cast fails.
   */
  public final static Class _opsClass = AscAgentIdlOperations.class;

  // Constructor
  public _AscAgentIdlStub()
  {
    // No delegate exists after this constructor, so the stub cannot make calls until one is set on
    // it.
    super();
  }

  // Type-specific operations
  public ScsStatusIdl runCommand(String serverName, String command)
  {
    // The loop exists only so a RemarshalException can restart the call; every normal outcome
    // returns or throws from inside the body, so it never spins without doing a new attempt.
    while(true)
    {
      // Re-checked on every pass, so after a remarshal the retry takes whichever path, local or
      // remote, the ORB now reports.
      if(!_is_local())
      {
        // Declared outside the try so the finally block can release it; it is still null if
        // _request or _invoke throws before a reply exists.
        InputStream _in = null;
        try
        {
          // true marks a two-way request, so _invoke blocks until the reply arrives and the status
          // can be decoded from it.
          OutputStream _out = _request("runCommand",true);
          // Arguments are written in IDL order, serverName then command; the server decodes them
          // positionally in that same sequence, so swapping these two writes would swap the values
          // it sees.
          _out.write_string(serverName);
          _out.write_string(command);
          _in = _invoke(_out);
          // The reply body holds just the status struct, decoded by its generated helper; nothing
          // else follows it for this operation.
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          // No user exceptions are declared for runCommand, so any exception reply is unexpected;
          // it is rethrown unchecked with the repository id in the message. System exceptions from
          // _invoke are not caught here and pass straight to the caller.
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          // Runs on each exit, including the remarshal case, so a reply stream from a failed
          // attempt is released before the loop retries.
          _releaseReply(_in);
        }
      }
      else
      {
        // Colocated path: the ORB is asked for the servant, checked against _opsClass, so the call
        // skips marshalling and runs in the caller's thread.
        ServantObject _so = _servant_preinvoke("runCommand", _opsClass);
        // A null ServantObject means the ORB will not dispatch locally; instead of falling back to
        // the remote path, the call fails with the unchecked CORBA UNKNOWN exception.
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        // Arguments reach the servant as the caller's own objects, not copies made through a
        // stream as on the remote path.
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.runCommand(serverName, command);
        }
        finally
        {
          // Must pair with the preinvoke above even when the servant throws, so the ORB can undo
          // what it set up for the local call.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends procName and gets back the status followed by one string that is stored into the
   * caller's holder; the holder must be non-null because its value field is assigned directly.
   */
  public ScsStatusIdl getState(String procName, StringHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getState",true);
          // The only in argument; the out parameter state contributes nothing to the request body.
          _out.write_string(procName);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // Read after the status because the reply lists the return value before out parameters;
          // reading the string first would decode the wrong bytes.
          state.value = _in.read_string();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          // The message carries only the repository id; the reply body of the exception is not
          // read.
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The local servant is expected to fill state itself, since no reply decoding happens on
          // this path.
          return _self.getState(procName, state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments, so the request body is empty; the reply carries the status and then a
   * ScsTimeValIdl that replaces lasttime.value.
   */
  public ScsStatusIdl getLastNet2RecvStateTime(ScsTimeValIdlHolder lasttime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getLastNet2RecvStateTime",true);
          // Nothing is written between _request and _invoke because the only parameter is an out
          // value.
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // The holder is overwritten with a new struct from the helper, so any struct the caller
          // placed in it beforehand is not updated.
          lasttime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getLastNet2RecvStateTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The servant gets the caller's holder and sets its value in place.
          return _self.getLastNet2RecvStateTime(lasttime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the status and fills state with a single short read after it; for example a reply of
   * status S then the short 2 leaves state.value equal to 2.
   */
  public ScsStatusIdl getSerSendState(ShortHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getSerSendState",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // A short is always read here, so the reply must hold it after the status even when the
          // status reports a failure.
          state.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getSerSendState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The local servant must assign state.value itself; this stub does not touch the holder
          // on that path.
          return _self.getSerSendState(state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Two in strings, procName then state; unlike getState the second argument is in-only, so only
   * the status comes back.
   */
  public ScsStatusIdl setState(String procName, String state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("setState",true);
          _out.write_string(procName);
          _out.write_string(state);
          _in = _invoke(_out);
          // The status is the whole reply; neither argument is echoed back.
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Colocated call passes both strings to the servant unchanged.
          return _self.setState(procName, state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Two-way call with no arguments and no result: it returns normally only after a reply arrives,
   * so an unreachable or failing target shows up as an exception from _invoke rather than as a
   * value.
   */
  public void isAlive()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("isAlive",true);
          // The reply is not read at all; _in is kept only so the finally block can release it.
          _in = _invoke(_out);
          return;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("isAlive", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
             // The local path calls the servant and returns; any exception the servant throws
             // passes to the caller after postinvoke.
             _self.isAlive();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The result is a bare string read straight from the reply rather than a status struct.
   */
  public String scs_implementation()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("scs_implementation",true);
          _in = _invoke(_out);
          // Decoded directly with read_string because the return type is a plain IDL string and
          // needs no helper.
          String _result = _in.read_string();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("scs_implementation", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The colocated servant's string is returned as is.
          return _self.scs_implementation();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments; the reply is just a status.
   */
  public ScsStatusIdl forceSnapshot()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("forceSnapshot",true);
          _in = _invoke(_out);
          // Same single-status decode used by other no-argument operations in this stub.
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("forceSnapshot", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.forceSnapshot();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sent as a oneway request: _invoke does not wait for a reply, so the caller gets no
   * confirmation that the path was handled, and only failures while sending can surface here.
   */
  public void snapshotCompleted(String remoteSnapShotPath)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          // false tells the ORB no response is expected, which is what makes this a oneway send.
          OutputStream _out = _request("snapshotCompleted",false);
          _out.write_string(remoteSnapShotPath);
          // No reply body is read; the method returns as soon as the request has been handed off.
          _in = _invoke(_out);
          return;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("snapshotCompleted", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
             // On the colocated path the servant runs in the caller's thread, so unlike the remote
             // oneway send this waits for the servant to finish.
             _self.snapshotCompleted(remoteSnapShotPath);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same wire shape as getState, procName out and status then state string back, but sent under
   * the operation name getRemoteState, so the name given to _request decides which server
   * operation runs.
   */
  public ScsStatusIdl getRemoteState(String procName, StringHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getRemoteState",true);
          _out.write_string(procName);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // The string follows the status in the reply, so this read must stay after the helper
          // call.
          state.value = _in.read_string();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getRemoteState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The servant fills the holder in place on the local path.
          return _self.getRemoteState(procName, state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply holds the status then a ScsTimeValIdl written into lasttime.value.
   */
  public ScsStatusIdl getLastSerRecvStateTime(ScsTimeValIdlHolder lasttime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getLastSerRecvStateTime",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // Both reads must happen in this order because the reply stream is sequential.
          lasttime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getLastSerRecvStateTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.getLastSerRecvStateTime(lasttime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * infos is inout: whatever infos.value holds is marshalled into the request and then replaced by
   * the value in the reply; currentPhase is out-only and contributes nothing to the request.
   */
  public ScsStatusIdl getProcessInfos(ScsProcessInfosIdlHolder infos, ShortHolder currentPhase)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getProcessInfos",true);
          // Written before _invoke because inout values travel in both directions; it is the only
          // argument in the request body.
          ScsProcessInfosIdlHelper.write(_out,infos.value);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // Reply order is status, then infos, then currentPhase; after this line infos.value
          // refers to a new object decoded from the reply, not the one that was sent.
          infos.value = ScsProcessInfosIdlHelper.read(_in);
          // If decoding fails here, infos.value has already been replaced, so the holders can be
          // left half updated when an exception escapes.
          currentPhase.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getProcessInfos", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Locally the servant receives the same holders and both reads and updates them in
          // place.
          return _self.getProcessInfos(infos, currentPhase);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Passes an object reference: the helper marshals the reference to standby, not the object's
   * state, and the reply is just a status.
   */
  public ScsStatusIdl getSnapshot(AscAgentIdl standby)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getSnapshot",true);
          // The only argument in the request; marshalling a reference lets the receiving side
          // invoke operations on standby.
          AscAgentIdlHelper.write(_out,standby);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getSnapshot", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The local servant receives the caller's reference object directly.
          return _self.getSnapshot(standby);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments and a status-only reply, the same shape as forceSnapshot but under its own
   * operation name.
   */
  public ScsStatusIdl foregroundSnapshot()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("foregroundSnapshot",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("foregroundSnapshot", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Colocated call returns the servant's status unchanged.
          return _self.foregroundSnapshot();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply carries the status then one short written into state.
   */
  public ScsStatusIdl getNet2RecvState(ShortHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getNet2RecvState",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // The short is read even when the status signals an error, so the server side must
          // always supply it.
          state.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getNet2RecvState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.getNet2RecvState(state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply holds the status then a time struct that replaces lasttime.value.
   */
  public ScsStatusIdl getLastNet1SendStateTime(ScsTimeValIdlHolder lasttime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getLastNet1SendStateTime",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          lasttime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getLastNet1SendStateTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The holder is filled by the local servant on this path.
          return _self.getLastNet1SendStateTime(lasttime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments and a status-only reply; the result alone tells the caller how the server
   * answered.
   */
  public ScsStatusIdl authorizedExternalClientConnection()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("authorizedExternalClientConnection",true);
          _in = _invoke(_out);
          // Nothing follows the status in this reply.
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("authorizedExternalClientConnection", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.authorizedExternalClientConnection();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; reply is the status followed by a short stored into state.
   */
  public ScsStatusIdl testWatchdog(ShortHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("testWatchdog",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // Assigned last, after the status has been decoded.
          state.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("testWatchdog", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.testWatchdog(state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Three out parameters and no in arguments: the reply order is status, processName string, phase
   * short, nbprocesstostart short, each holder overwritten in that order.
   */
  public ScsStatusIdl startProcessInfo(StringHolder processName, ShortHolder phase, ShortHolder nbprocesstostart)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("startProcessInfo",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // If decoding stops with an exception partway through these reads, holders assigned
          // before the failure keep their new values and later ones keep their old values.
          processName.value = _in.read_string();
          phase.value = _in.read_short();
          nbprocesstostart.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("startProcessInfo", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The local servant receives all three holders and is expected to set each one.
          return _self.startProcessInfo(processName, phase, nbprocesstostart);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * procName is the single in argument; the reply holds the status then a string sequence decoded
   * by StringListHelper into args.value.
   */
  public ScsStatusIdl getProcessArguments(String procName, StringListHolder args)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getProcessArguments",true);
          _out.write_string(procName);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // The whole sequence is decoded in one helper call; the holder receives whatever array
          // the helper builds, including one of length zero.
          args.value = StringListHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getProcessArguments", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.getProcessArguments(procName, args);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments; status-only reply.
   */
  public ScsStatusIdl synchroniseStandby()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("synchroniseStandby",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("synchroniseStandby", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Returns the servant's status directly on the colocated path.
          return _self.synchroniseStandby();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Oneway, like snapshotCompleted: the boolean is sent and the method returns without a reply, so
   * the caller learns nothing about whether it was processed.
   */
  public void endSnapshotCompleted(boolean successful)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("endSnapshotCompleted",false);
          // The flag is the only value in the request body.
          _out.write_boolean(successful);
          _in = _invoke(_out);
          return;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("endSnapshotCompleted", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
             // Unlike the remote oneway send, the local servant call completes before this
             // returns.
             _self.endSnapshotCompleted(successful);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply is the status then one short for state.
   */
  public ScsStatusIdl getNet1RecvState(ShortHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getNet1RecvState",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          state.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getNet1RecvState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Holder filled by the servant in place.
          return _self.getNet1RecvState(state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Seven string arguments are marshalled in exactly the parameter order; the server decodes them
   * by position, so reordering any write here or the parameters would silently shift values, for
   * example priority arriving as supervisionType.
   */
  public ScsStatusIdl runCmd(String serverName, String terminate, String notification, String supervisionType, String priority, String snapshot, String command)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("runCmd",true);
          _out.write_string(serverName);
          _out.write_string(terminate);
          _out.write_string(notification);
          _out.write_string(supervisionType);
          _out.write_string(priority);
          _out.write_string(snapshot);
          // command is written last, after the six settings strings.
          _out.write_string(command);
          _in = _invoke(_out);
          // The reply carries only the status; none of the seven strings comes back.
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("runCmd", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The local servant gets the seven arguments in the same order.
          return _self.runCmd(serverName, terminate, notification, supervisionType, priority, snapshot, command);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments and a status-only reply.
   */
  public ScsStatusIdl subscribe()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("subscribe",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("subscribe", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // The colocated servant's status is returned as is.
          return _self.subscribe();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; reply status then a time struct into ostime.value.
   */
  public ScsStatusIdl getRemoteOSTime(ScsTimeValIdlHolder ostime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getRemoteOSTime",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // The holder gets a newly decoded struct, replacing any value it held before.
          ostime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getRemoteOSTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.getRemoteOSTime(ostime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply is the status then a ScsTimeValIdl for lasttime.
   */
  public ScsStatusIdl getWatchdogLastLifeTime(ScsTimeValIdlHolder lasttime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getWatchdogLastLifeTime",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          lasttime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getWatchdogLastLifeTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Holder set by the local servant.
          return _self.getWatchdogLastLifeTime(lasttime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply is the status then a short written into mode.
   */
  public ScsStatusIdl getWatchdogMode(ShortHolder mode)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getWatchdogMode",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          // Read after the status to follow the return-first reply layout.
          mode.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getWatchdogMode", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.getWatchdogMode(mode);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; status then time struct into lasttime.value.
   */
  public ScsStatusIdl getLastNet1RecvStateTime(ScsTimeValIdlHolder lasttime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getLastNet1RecvStateTime",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          lasttime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getLastNet1RecvStateTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Colocated servant fills lasttime itself.
          return _self.getLastNet1RecvStateTime(lasttime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply holds the status then a ScsTimeValIdl for ostime, the same layout
   * as getRemoteOSTime under a different operation name.
   */
  public ScsStatusIdl getOSTime(ScsTimeValIdlHolder ostime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getOSTime",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          ostime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getOSTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Servant sets ostime directly on the local path.
          return _self.getOSTime(ostime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply is status then time struct, decoded in that order.
   */
  public ScsStatusIdl getLastNet2SendStateTime(ScsTimeValIdlHolder lasttime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getLastNet2SendStateTime",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          lasttime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getLastNet2SendStateTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.getLastNet2SendStateTime(lasttime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * One in string, path; the reply is only a status.
   */
  public ScsStatusIdl forceSnapshotIn(String path)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("forceSnapshotIn",true);
          // The path is sent exactly as given; this stub does no checking of its content.
          _out.write_string(path);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("forceSnapshotIn", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.forceSnapshotIn(path);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply is the status then one short written into state.
   */
  public ScsStatusIdl getSerRecvState(ShortHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getSerRecvState",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          state.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getSerRecvState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.getSerRecvState(state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a path string and then an AscIdl object reference; the reply is a single status.
   */
  public ScsStatusIdl forceSnapshotWithStatus(String path, AscIdl fromServer)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("forceSnapshotWithStatus",true);
          _out.write_string(path);
          // The reference is written after the path to match the parameter order the server
          // decodes.
          AscIdlHelper.write(_out,fromServer);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("forceSnapshotWithStatus", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.forceSnapshotWithStatus(path, fromServer);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply holds the status then a short for state.
   */
  public ScsStatusIdl getNet2SendState(ShortHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getNet2SendState",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          state.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getNet2SendState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.getNet2SendState(state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Two in strings, procName then state, with a status-only reply; the wire shape matches
   * setState, but the operation name sent differs.
   */
  public ScsStatusIdl specifyState(String procName, String state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("specifyState",true);
          _out.write_string(procName);
          _out.write_string(state);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("specifyState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.specifyState(procName, state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments and a status-only reply; being two-way, it returns only once the server has
   * replied.
   */
  public ScsStatusIdl Shutdown()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("Shutdown",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("Shutdown", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // On the colocated path this calls the servant in the caller's thread.
          return _self.Shutdown();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The result is a plain string read directly from the reply, with no status struct.
   */
  public String scs_host()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("scs_host",true);
          _in = _invoke(_out);
          String _result = _in.read_string();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("scs_host", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.scs_host();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Oneway with two in arguments, a message tag and a status struct; no reply is read, so the
   * caller cannot tell whether the target received it.
   */
  public void foregroundSnapshotReply(ScsMessageTag ascAgentTag, ScsStatusIdl result)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          // false makes this a oneway send like the other reply-less operations in this stub.
          OutputStream _out = _request("foregroundSnapshotReply",false);
          // Tag first, then the status, matching the parameter order the server decodes.
          ScsMessageTagHelper.write(_out,ascAgentTag);
          ScsStatusIdlHelper.write(_out,result);
          _in = _invoke(_out);
          return;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("foregroundSnapshotReply", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
             // The local servant call runs to completion before returning, unlike the remote send.
             _self.foregroundSnapshotReply(ascAgentTag, result);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments; the reply is a status, and the call waits for it because it is two-way.
   */
  public ScsStatusIdl switchover()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("switchover",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("switchover", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.switchover();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments; status-only reply.
   */
  public ScsStatusIdl refreshEnvList()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("refreshEnvList",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("refreshEnvList", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.refreshEnvList();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * A status struct travels in both directions: snapshotStatus is marshalled as the only argument
   * and a separate status is decoded as the result.
   */
  public ScsStatusIdl endBackgroundSnapshot(ScsStatusIdl snapshotStatus)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("endBackgroundSnapshot",true);
          ScsStatusIdlHelper.write(_out,snapshotStatus);
          _in = _invoke(_out);
          // The returned status is a new struct from the reply, not the snapshotStatus that was
          // sent.
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("endBackgroundSnapshot", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          return _self.endBackgroundSnapshot(snapshotStatus);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; the reply is the status then a ScsTimeValIdl for lasttime.
   */
  public ScsStatusIdl getLastSerSendStateTime(ScsTimeValIdlHolder lasttime)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getLastSerSendStateTime",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          lasttime.value = ScsTimeValIdlHelper.read(_in);
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getLastSerSendStateTime", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Servant fills the holder on the local path.
          return _self.getLastSerSendStateTime(lasttime);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in arguments; reply status then a short into state.
   */
  public ScsStatusIdl getNet1SendState(ShortHolder state)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = _request("getNet1SendState",true);
          _in = _invoke(_out);
          ScsStatusIdl _result = ScsStatusIdlHelper.read(_in);
          state.value = _in.read_short();
          return _result;
        }
        catch(ApplicationException _ax)
        {
          String _id = _ax.getId();
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch(RemarshalException _rx)
        {
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getNet1SendState", _opsClass);
        if(_so == null)
          throw new UNKNOWN("local invocations not supported!");
        AscAgentIdlOperations _self = (AscAgentIdlOperations) _so.servant;
        try {
          // Returns the servant's status, with state set by the servant itself.
          return _self.getNet1SendState(state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

} // class _AscAgentIdlStub
