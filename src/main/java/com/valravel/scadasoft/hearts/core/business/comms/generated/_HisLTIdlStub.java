/*
 * Proxies HisLTIdl calls, either by marshalling them into CORBA requests or by handing them to a
 * servant in the same ORB. Each method first loops while the reference is remote. In each pass it
 * builds a request, writes the in-arguments in signature order, invokes, and reads the result and
 * then any out values in the order the server writes them. A RemarshalException sends the request
 * again, and an ApplicationException becomes a RuntimeException naming its repository id. Once the
 * reference is local, the method gets the servant through _servant_preinvoke, calls it directly
 * and pairs that call with _servant_postinvoke.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * Stub client CORBA de HisLTIdl.
 */
public class _HisLTIdlStub extends org.omg.CORBA.portable.ObjectImpl implements com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdl
{

  public _HisLTIdlStub () {
  }

  /**
   * Returns the repository ids this reference is typed as, most specific first; the shared field
   * is returned without copying.
   */
  public String[] _ids () {
    return __ids;
  }

  /**
   * Lists the interface's own id plus the ScsProcessIdl id, so type checks against either id
   * succeed for this reference.
   */
  private String[] __ids = {
    "IDL:HisLTIdl:1.0", 
    "IDL:ScsProcessIdl:1.0"};
  /**
   * Passed to _servant_preinvoke as the type a colocated servant must implement, which is what
   * makes the later casts to HisLTIdlOperations hold.
   */
  final public static java.lang.Class _opsClass = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations.class;
  /**
   * Sends the client reference, three strings, the tag, the dbv id and the type, and gets back a
   * status plus a request id. p_requestId is out-only: its incoming value is never written, and
   * the server's value replaces it.
   */
  public com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl putHistFiles (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl p_client, String p_path, String p_logicalEnv, String p_hostname, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag p_tag, org.omg.CORBA.ShortHolder p_requestId, String p_dbvId, short p_type)
  {
    // Runs again only when RemarshalException is caught, for example after a location forward.
    // Each pass rebuilds the request from an empty stream, because a partly written stream cannot
    // be reused.
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        // The true flag asks for a reply; without one there would be nothing to read the status
        // and request id from.
        org.omg.CORBA.portable.OutputStream _os = _request ("putHistFiles", true);
        // Write order must match the server's operation signature exactly, since the stream
        // carries no field names. p_dbvId and p_type go last, after the tag.
        com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper.write (_os, p_client);
        _os.write_string (p_path);
        _os.write_string (p_logicalEnv);
        _os.write_string (p_hostname);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTagHelper.write (_os, p_tag);
        _os.write_string (p_dbvId);
        _os.write_short (p_type);
        // Blocks until the reply arrives; CORBA system exceptions are not caught here and reach
        // the caller directly.
        _is = _invoke (_os);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.read (_is);
        // read_ushort returns the unsigned 16-bit id in a signed Java short, so ids above 32767
        // come out negative: 40000 becomes 40000 - 65536 = -25536.
        p_requestId.value = _is.read_ushort ();
        return _result;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        // No user exception is mapped for this operation, so any one received is surfaced only by
        // its repository id inside an unchecked exception.
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        // Runs on every exit, including the normal return; _is is still null when the failure
        // happened before a reply was obtained.
        this._releaseReply (_is);
      }
    }
    // Colocated path. The ORB returns the servant wrapper for this operation, or null when it
    // cannot serve the call locally.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("putHistFiles", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    // Safe to cast because _opsClass told the ORB which operations type was expected.
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result;
    try {
      // Holders are passed straight through, so the servant sets p_requestId itself and no 16-bit
      // conversion takes place.
      _result = _localServant.putHistFiles (p_client, p_path, p_logicalEnv, p_hostname, p_tag, p_requestId, p_dbvId, p_type);
    } finally {
      // Must follow every successful preinvoke, even when the servant throws, so the ORB can close
      // its local call.
      _servant_postinvoke (_so);
    }
    return _result;
  } // putHistFiles

  /**
   * Same request and reply shape as putHistFiles, except that the dbv id comes right after the
   * client reference and no type is sent.
   */
  public com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl getDBVStructure (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl p_client, String p_dbvId, String p_path, String p_logicalEnv, String p_hostname, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag p_tag, org.omg.CORBA.ShortHolder p_requestId)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("getDBVStructure", true);
        com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper.write (_os, p_client);
        // Here the dbv id precedes the path strings, unlike putHistFiles where it follows the tag;
        // writing it elsewhere would shift every later read on the server.
        _os.write_string (p_dbvId);
        _os.write_string (p_path);
        _os.write_string (p_logicalEnv);
        _os.write_string (p_hostname);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTagHelper.write (_os, p_tag);
        _is = _invoke (_os);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.read (_is);
        // Same unsigned-to-short rule as in putHistFiles: ids above 32767 read as negative.
        p_requestId.value = _is.read_ushort ();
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getDBVStructure", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result;
    try {
      // Arguments are passed in the Java signature order, which matches the wire order written
      // above.
      _result = _localServant.getDBVStructure (p_client, p_dbvId, p_path, p_logicalEnv, p_hostname, p_tag, p_requestId);
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // getDBVStructure

  /**
   * Sends a start and end time and receives, besides the status, a count and a list through two
   * holders rather than a request id.
   */
  public com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl getDBVInfos (long p_startTime, long p_endTime, org.omg.CORBA.ShortHolder p_count, com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder p_dbvInfosList)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("getDBVInfos", true);
        // Sent as unsigned 64-bit values, so a negative Java long reaches the server as a number
        // above 2^63; -1 arrives as 18446744073709551615.
        _os.write_ulonglong (p_startTime);
        _os.write_ulonglong (p_endTime);
        _is = _invoke (_os);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.read (_is);
        // The count is read before the list because the server writes status, count and list in
        // that order; reading the list first would misparse the reply.
        p_count.value = _is.read_ushort ();
        p_dbvInfosList.value = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHelper.read (_is);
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
    // Local path: the servant fills both holders directly.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getDBVInfos", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result;
    try {
      _result = _localServant.getDBVInfos (p_startTime, p_endTime, p_count, p_dbvInfosList);
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // getDBVInfos

  /**
   * Sends a request with no arguments and reads nothing back. A normal reply means success, and a
   * missing or failed server shows up as a system exception thrown by _invoke.
   */
  public void isAlive ()
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("isAlive", true);
        _is = _invoke (_os);
        // The empty reply is still released by the finally block before the method returns.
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("isAlive", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    try {
      // The servant's own isAlive runs on the caller's thread, with no network round trip.
      _localServant.isAlive ();
    } finally {
      _servant_postinvoke (_so);
    }
  } // isAlive

  /**
   * Same reply layout as getDBVInfos (status, count, list) but with an empty request and no time
   * range.
   */
  public com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl getAllDBVInfos (org.omg.CORBA.ShortHolder p_count, com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHolder p_dbvInfosList)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("getAllDBVInfos", true);
        _is = _invoke (_os);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.read (_is);
        // Read in the same order as in getDBVInfos, so both methods must change together if the
        // reply layout changes.
        p_count.value = _is.read_ushort ();
        p_dbvInfosList.value = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTDBVInfoIdlListHelper.read (_is);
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAllDBVInfos", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result;
    try {
      _result = _localServant.getAllDBVInfos (p_count, p_dbvInfosList);
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // getAllDBVInfos

  /**
   * Sends the client reference and a list of file names, then the same path strings and tag as the
   * other file calls. It receives a status and a request id.
   */
  public com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl getHistFiles (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl p_client, String[] p_fileNames, String p_path, String p_logicalEnv, String p_hostname, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag p_tag, org.omg.CORBA.ShortHolder p_requestId)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("getHistFiles", true);
        com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper.write (_os, p_client);
        // The names are written right after the client reference and before the path, in the order
        // the server reads them.
        com.valravel.scadasoft.hearts.core.business.comms.generated.StringListHelper.write (_os, p_fileNames);
        _os.write_string (p_path);
        _os.write_string (p_logicalEnv);
        _os.write_string (p_hostname);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTagHelper.write (_os, p_tag);
        _is = _invoke (_os);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.read (_is);
        // The request id follows the status in the reply and obeys the same unsigned-to-short
        // rule.
        p_requestId.value = _is.read_ushort ();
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getHistFiles", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result;
    try {
      _result = _localServant.getHistFiles (p_client, p_fileNames, p_path, p_logicalEnv, p_hostname, p_tag, p_requestId);
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // getHistFiles

  /**
   * Sends a dbv id, a start time and three int lists, then the usual path strings and tag. It
   * receives a status and a request id.
   */
  public com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl putDBVStructure (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl p_client, String p_dbvId, long p_startTime, int[] typeList, int[] periodList, int[] numPeriodList, String p_path, String p_logicalEnv, String p_hostname, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag p_tag, org.omg.CORBA.ShortHolder p_requestId)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("putDBVStructure", true);
        com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper.write (_os, p_client);
        _os.write_string (p_dbvId);
        // Unsigned 64-bit on the wire, so negative Java values read as values above 2^63, as in
        // getDBVInfos.
        _os.write_ulonglong (p_startTime);
        // The three lists go out in type, period, period-count order; because the stream carries
        // no names, only their position tells them apart.
        com.valravel.scadasoft.hearts.core.business.comms.generated.LongListHelper.write (_os, typeList);
        com.valravel.scadasoft.hearts.core.business.comms.generated.LongListHelper.write (_os, periodList);
        com.valravel.scadasoft.hearts.core.business.comms.generated.LongListHelper.write (_os, numPeriodList);
        _os.write_string (p_path);
        _os.write_string (p_logicalEnv);
        _os.write_string (p_hostname);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTagHelper.write (_os, p_tag);
        _is = _invoke (_os);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result = com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.read (_is);
        // Read after the status, with ids above 32767 appearing negative in the holder.
        p_requestId.value = _is.read_ushort ();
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("putDBVStructure", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl _result;
    try {
      _result = _localServant.putDBVStructure (p_client, p_dbvId, p_startTime, typeList, periodList, numPeriodList, p_path, p_logicalEnv, p_hostname, p_tag, p_requestId);
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // putDBVStructure

  /**
   * Sends no arguments and returns the single string the server writes in its reply.
   */
  public String scs_host ()
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("scs_host", true);
        _is = _invoke (_os);
        // The result is read from the reply before the finally block releases the stream, so the
        // string is fully read by then.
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("scs_host", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    String _result;
    try {
      _result = _localServant.scs_host ();
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // scs_host

  /**
   * Same shape as scs_host: an empty request, and a single string read from the reply.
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
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlOperations)_so.servant;
    String _result;
    try {
      // Local call: the servant's string is returned as is.
      _result = _localServant.scs_implementation ();
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // scs_implementation

} // class _HisLTIdlStub
