/*
 * Dispatches incoming HisLTClientIdl requests: _invoke maps the operation name through the static
 * table to a case, which reads the arguments in wire order, creates the reply, calls the abstract
 * operation and writes a string result where there is one. _all_interfaces lists the ids this
 * servant answers to, and _this narrows its reference through HisLTClientIdlHelper. The four
 * notify operations return nothing, so their replies carry no body.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public abstract class HisLTClientIdlPOA extends org.omg.PortableServer.Servant 
    implements org.omg.CORBA.portable.InvokeHandler, HisLTClientIdlOperations
{ 
   
  /**
   * Gives each of the seven operation names, three of them from ScsProcessIdl, its case number in
   * _invoke; set up once in the static block.
   */
  private static final java.util.Hashtable _methods = new java.util.Hashtable (); 
  static 
  { 
    _methods.put ("scs_host", new java.lang.Integer (0)); 
    _methods.put ("notifyPutDBVStructure", new java.lang.Integer (1)); 
    _methods.put ("scs_implementation", new java.lang.Integer (2)); 
    _methods.put ("notifyGetHistFiles", new java.lang.Integer (3)); 
    _methods.put ("isAlive", new java.lang.Integer (4)); 
    _methods.put ("notifyGetDBVStructure", new java.lang.Integer (5)); 
    _methods.put ("notifyPutHistFiles", new java.lang.Integer (6)); 
  } 
 
  public HisLTClientIdl _this() 
  { 
    return HisLTClientIdlHelper.narrow(_this_object()); 
  } 
 
  public HisLTClientIdl _this(org.omg.CORBA.ORB orb) 
  { 
    return HisLTClientIdlHelper.narrow(_this_object(orb)); 
  } 
 
  public org.omg.CORBA.portable.OutputStream _invoke (String $method, 
                                org.omg.CORBA.portable.InputStream in, 
                                org.omg.CORBA.portable.ResponseHandler $rh) 
  { 
    org.omg.CORBA.portable.OutputStream out = null; 
    // A name absent from the table gets null here and leads to BAD_OPERATION naming it.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method); 
    if (__method == null) 
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found"); 
 
    switch (__method.intValue ()) 
    { 
       
      // operation scs_host 
      case 0: 
      { 
        out = $rh.createReply(); 
        out.write_string (scs_host ()); 
        break; 
      } 
 
      // operation notifyPutDBVStructure 
      case 1: 
      { 
        // read_ushort reads an unsigned 16-bit value into a signed Java short, so request ids from
        // 32768 to 65535 arrive negative, for example 40000 becomes -25536.
        short putRequestId = in.read_ushort(); 
        ScsStatusIdl returnStatus = ScsStatusIdlHelper.read (in); 
        out = $rh.createReply(); 
        notifyPutDBVStructure (putRequestId, returnStatus);
        break; 
      } 
 
      // operation scs_implementation 
      case 2: 
      { 
        out = $rh.createReply(); 
        out.write_string (scs_implementation ()); 
        break; 
      } 
 
      // operation notifyGetHistFiles 
      case 3: 
      { 
        short getRequestId = in.read_ushort(); 
        // The file-name list sits between the request id and the status on the wire, so these
        // three reads must keep this order; case 5 uses the same layout.
        String fileNames[] = StringListHelper.read (in); 
        ScsStatusIdl returnStatus = ScsStatusIdlHelper.read (in); 
        out = $rh.createReply(); 
        notifyGetHistFiles (getRequestId, fileNames, returnStatus);
        break; 
      } 
 
      // operation isAlive 
      case 4: 
      { 
        out = $rh.createReply(); 
        isAlive ();
        break; 
      } 
 
      // operation notifyGetDBVStructure 
      case 5: 
      { 
        short getRequestId = in.read_ushort(); 
        String fileNames[] = StringListHelper.read (in); 
        ScsStatusIdl returnStatus = ScsStatusIdlHelper.read (in); 
        out = $rh.createReply(); 
        notifyGetDBVStructure (getRequestId, fileNames, returnStatus);
        break; 
      } 
 
      // operation notifyPutHistFiles 
      case 6: 
      { 
        short putRequestId = in.read_ushort(); 
        ScsStatusIdl returnStatus = ScsStatusIdlHelper.read (in); 
        out = $rh.createReply(); 
        notifyPutHistFiles (putRequestId, returnStatus);
        break; 
      } 
 
      // Unreachable while every table number 0 to 6 has a case; otherwise null is returned.
      default: 
        break; 
    } 
 
    return out; 
  } // _invoke 
 
  // Type-specific CORBA::Object operations 
  private String[] __ids = { 
    "IDL:HisLTClientIdl:1.0", 
    "IDL:ScsProcessIdl:1.0"}; 
 
  /**
   * Both arguments are ignored; the same two ids, most derived first, are returned for every
   * object.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId) 
  { 
    return __ids; 
  } 
 
} // class HisLTClientIdlPOA
