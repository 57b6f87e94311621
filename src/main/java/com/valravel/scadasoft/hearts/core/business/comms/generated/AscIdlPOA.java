/*
 * Dispatches incoming AscIdl requests: _invoke looks the operation name up in the static table,
 * and the matching case reads the arguments in wire order, creates the reply stream, calls the
 * abstract operation a subclass implements, then writes any result or out value into the reply.
 * _all_interfaces reports the repository ids this servant answers to, and both _this methods
 * narrow the servant's reference to AscIdl through AscIdlHelper. The table numbers and the switch
 * cases must stay in step, as the switch relies on them alone.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public abstract class AscIdlPOA extends org.omg.PortableServer.Servant 
    implements org.omg.CORBA.portable.InvokeHandler, AscIdlOperations
{ 
   
  /**
   * Maps each operation name, including isAlive, scs_host and scs_implementation inherited from
   * ScsProcessIdl, to its case number in _invoke; filled once by the static block and only read
   * afterwards. Lookups are exact, case-sensitive string matches.
   */
  private static final java.util.Hashtable _methods = new java.util.Hashtable (); 
  static 
  { 
    _methods.put ("snapshotCompleted", new java.lang.Integer (0)); 
    _methods.put ("setState", new java.lang.Integer (1)); 
    _methods.put ("sendEvent", new java.lang.Integer (2)); 
    _methods.put ("isAlive", new java.lang.Integer (3)); 
    _methods.put ("sendAsyncEvent", new java.lang.Integer (4)); 
    _methods.put ("getState", new java.lang.Integer (5)); 
    _methods.put ("dump", new java.lang.Integer (6)); 
    _methods.put ("foregroundSnapshot", new java.lang.Integer (7)); 
    _methods.put ("scs_host", new java.lang.Integer (8)); 
    _methods.put ("scs_implementation", new java.lang.Integer (9)); 
    _methods.put ("setTrace", new java.lang.Integer (10)); 
    _methods.put ("backgroundSnapshot", new java.lang.Integer (11)); 
    _methods.put ("setTraceOutput", new java.lang.Integer (12)); 
    _methods.put ("setUserTrace", new java.lang.Integer (13)); 
  } 
 
  public AscIdl _this() 
  { 
    return AscIdlHelper.narrow(_this_object()); 
  } 
 
  public AscIdl _this(org.omg.CORBA.ORB orb) 
  { 
    return AscIdlHelper.narrow(_this_object(orb)); 
  } 
 
  public org.omg.CORBA.portable.OutputStream _invoke (String $method, 
                                org.omg.CORBA.portable.InputStream in, 
                                org.omg.CORBA.portable.ResponseHandler $rh) 
  { 
    org.omg.CORBA.portable.OutputStream out = null; 
    // An unknown name gets null from the table and leads to BAD_OPERATION carrying that name.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method); 
    if (__method == null) 
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found"); 
 
    switch (__method.intValue ()) 
    { 
       
      // operation snapshotCompleted 
      case 0: 
      { 
        // Arguments must be read in exactly the order and types the caller wrote them, here a
        // single ScsStatusIdl through its helper.
        ScsStatusIdl snapshotStatus = ScsStatusIdlHelper.read (in); 
        out = $rh.createReply(); 
        // No result is written after the call, so the reply carries no body.
        snapshotCompleted (snapshotStatus);
        break; 
      } 
 
      // operation setState 
      case 1: 
      { 
        String state = in.read_string(); 
        out = $rh.createReply(); 
        setState (state);
        break; 
      } 
 
      // operation sendEvent 
      case 2: 
      { 
        // read_long reads a 32-bit CORBA long into a Java int; sendAsyncEvent in case 4 reads the
        // same five fields in the same order.
        int addrIdPart1 = in.read_long(); 
        int addrIdPart2 = in.read_long(); 
        String scsAddress = in.read_string(); 
        String msg = in.read_string(); 
        String serverName = in.read_string(); 
        out = $rh.createReply(); 
        sendEvent (addrIdPart1, addrIdPart2, scsAddress, msg, serverName);
        break; 
      } 
 
      // operation isAlive 
      case 3: 
      { 
        // isAlive takes and returns nothing, so the empty reply only shows that the call returned.
        out = $rh.createReply(); 
        isAlive ();
        break; 
      } 
 
      // operation sendAsyncEvent 
      case 4: 
      { 
        int addrIdPart1 = in.read_long(); 
        int addrIdPart2 = in.read_long(); 
        String scsAddress = in.read_string(); 
        String msg = in.read_string(); 
        String serverName = in.read_string(); 
        out = $rh.createReply(); 
        sendAsyncEvent (addrIdPart1, addrIdPart2, scsAddress, msg, serverName);
        break; 
      } 
 
      // operation getState 
      case 5: 
      { 
        // The holder starts with a null value; getState sets it, and whatever it holds after the
        // call is written as the only reply value.
        org.omg.CORBA.StringHolder state = new org.omg.CORBA.StringHolder (); 
        out = $rh.createReply(); 
        getState (state); 
        out.write_string (state.value); 
        break; 
      } 
 
      // operation dump 
      case 6: 
      { 
        out = $rh.createReply(); 
        dump ();
        break; 
      } 
 
      // operation foregroundSnapshot 
      case 7: 
      { 
        String path = in.read_string(); 
        out = $rh.createReply(); 
        // The returned ScsStatusIdl is marshalled right after the call; case 11 does the same for
        // backgroundSnapshot after reading an AscAgentIdl reference ahead of the path.
        ScsStatusIdlHelper.write (out, foregroundSnapshot (path)); 
        break; 
      } 
 
      // operation scs_host 
      case 8: 
      { 
        out = $rh.createReply(); 
        out.write_string (scs_host ()); 
        break; 
      } 
 
      // operation scs_implementation 
      case 9: 
      { 
        out = $rh.createReply(); 
        out.write_string (scs_implementation ()); 
        break; 
      } 
 
      // operation setTrace 
      case 10: 
      { 
        int moduleMask = in.read_long(); 
        int levelMask = in.read_long(); 
        out = $rh.createReply(); 
        setTrace (moduleMask, levelMask);
        break; 
      } 
 
      // operation backgroundSnapshot 
      case 11: 
      { 
        AscAgentIdl myAgent = AscAgentIdlHelper.read (in); 
        String path = in.read_string(); 
        out = $rh.createReply(); 
        ScsStatusIdlHelper.write (out, backgroundSnapshot (myAgent, path)); 
        break; 
      } 
 
      // operation setTraceOutput 
      case 12: 
      { 
        int mode = in.read_long(); 
        String output = in.read_string(); 
        out = $rh.createReply(); 
        setTraceOutput (mode, output);
        break; 
      } 
 
      // operation setUserTrace 
      case 13: 
      { 
        int moduleMask = in.read_long(); 
        int levelMask = in.read_long(); 
        out = $rh.createReply(); 
        setUserTrace (moduleMask, levelMask);
        break; 
      } 
 
      // Reached only if the table held a number with no case; then null is returned. All fourteen
      // entries, 0 to 13, have cases, so a new table entry needs a matching case.
      default: 
        break; 
    } 
 
    return out; 
  } // _invoke 
 
  // Type-specific CORBA::Object operations 
  private String[] __ids = { 
    "IDL:AscIdl:1.0", 
    "IDL:ScsProcessIdl:1.0"}; 
 
  /**
   * poa and objectId are ignored: the same array comes back for every object, the most derived id
   * first, then the inherited ScsProcessIdl id.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId) 
  { 
    return __ids; 
  } 
 
} // class AscIdlPOA
