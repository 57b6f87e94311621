package com.valravel.scadasoft.hearts.core.business.comms;

import com.valravel.scadasoft.hearts.core.business.comms.generated.AscAgentIdl;
import com.valravel.scadasoft.hearts.core.business.comms.generated.AscAgentIdlHelper;
import com.valravel.scadasoft.hearts.core.business.comms.impl.HisLTIdlImpl;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.lang.management.ManagementFactory;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class ORBInitializer extends Thread {
	private static final String __NAME_SERVICE__	="NameService";
	private static final String __SCS_CONTEXT__		="Scadasoft";
	private static final String __SERVER_NAME__		="HisLTIdl";
	private static final String __PID_CONTEXT__		="pid";

	private String	server;
	private String	env;
	private String	port;
	
	private ORB					orb;
	private NamingContextExt	scs;

	public ORBInitializer(String server, String env, String port) {
		// The first two characters of server and env are dropped; a value shorter than two
		// characters throws StringIndexOutOfBoundsException.
		this.server = server.substring(2, server.length());
		this.env = env.substring(2, env.length());
		this.port = port;
	}
	
	public void run(){
		// CORBA ORB Initialization
		// Localhost is used for the initial OrbServer
		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBClass"			, "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass"	, "org.jacorb.orb.ORBSingleton");
		// The name service is always looked up on localhost; only the port comes from the caller.
		props.put("ORBInitRef.NameService"			, "corbaloc:iiop:localhost:" + this.port + "/" + __NAME_SERVICE__);
		orb = ORB.init(new String[0], props);

		// CORBA Stuff
		try {					
			POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
			// The POA manager is activated first so that requests to the servant are dispatched
			// rather than held.
			poa.the_POAManager().activate();

			org.omg.CORBA.Object servantRef = poa.servant_to_reference(new HisLTIdlImpl());

			// CORBA Naming Context Initialization
			NamingContextExt ctx = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
			
			// Creating the needed sub-contexts around the servant				
			// Se Scadasoft + Bind si no existe
			scs = bind_context_anyway(ctx, __SCS_CONTEXT__);
			
			// <Hostname@Env> + Bind si no existe
			ctx = bind_context_anyway(scs, server + '@' + env);			
			
			// Binding the servant
			try {
				// bind fails with AlreadyBound if an earlier run left a reference, so rebind
				// replaces it with this process's servant.
				ctx.bind(ctx.to_name(__SERVER_NAME__), servantRef);
			}
			catch (AlreadyBound e) {
				ctx.rebind(ctx.to_name(__SERVER_NAME__), servantRef);
			}
						
			// <<pid>> is unbound if it exists, then bound again
			ctx = rebind_context(ctx, __PID_CONTEXT__);

			// PID context
			String pid = ManagementFactory.getRuntimeMXBean().getName();	// Something like 23456@MachineName
			// "23456@host" gives "23456"; a name without '@' makes substring throw, which the
			// catch below handles.
			pid = pid.substring(0, pid.indexOf('@'));
			ctx = bind_context_anyway(ctx, pid);			
						
			Logger.COMMS.info("CORBA Server Ready ... [Ok!]");			
		}
		catch (Exception e) {
			// Setup errors are only logged; serverUP and orb.run still run, and scs may be null
			// here.
			e.printStackTrace();
			Logger.COMMS.error(e.getMessage());
		}
		
		// Send SCS_UP to AscAgentIdl
        serverUP();
		// orb.run blocks this thread until the ORB shuts down.
		orb.run();		
	}
	
    /**
     * Send SCS_UP to AscAgentIdl
     */
	private void serverUP(){
		try {
			// The agent is looked up as "AscManager@<env>" under the Scadasoft context, with the
			// same env used for this server.
			NamingContextExt 	ctx			= NamingContextExtHelper.narrow(scs.resolve_str("AscManager" + "@" + env));
			AscAgentIdl 		ascAgent 	= AscAgentIdlHelper.narrow (ctx.resolve(ctx.to_name("AscAgentIdl")));
			
			// narrow returns null only when the resolved reference is null; a wrong type throws
			// instead.
			if (ascAgent == null) {
				Logger.COMMS.error("serverUP(): cannot resolve AscAgentIdl");
				return;
			} // if
	        
			ascAgent.specifyState(server, "SCS_UP");
			Logger.COMMS.info("Server " + __SERVER_NAME__ + " UP ... [Ok!]");
		}
		catch (Exception e) {
			// Failure here is only logged and never retried.
			Logger.COMMS.error("Cannot send SCS_UP to AscAgentIdl !!");
			Logger.COMMS.error(e.getMessage());			
		}
	}
		
	/**
     * Creates (if it does not already exists) a context named <context> inside the father context <father>,
     * and returns it.
     */
    private NamingContextExt bind_context_anyway(NamingContextExt father, String context) throws Exception {
    	NamingContextExt nce = null;
        
        try {
        	// If the name is bound to something that is not a context, narrow throws BAD_PARAM and
        	// the method fails.
        	nce = NamingContextExtHelper.narrow(father.resolve_str(context));
        }
        
		catch (NotFound e) {
			NameComponent[] name = new NameComponent[1];
			// The kind field is left empty, matching the plain string that resolve_str looks up.
			name[0] = new NameComponent(context, "");
			nce = NamingContextExtHelper.narrow(father.bind_new_context(name));
		}
		return nce;
	}
	
    /**
     * Unbinds the context <context> from the father context <father> if it exists,
     * and binds it anyway, i.e., binds it again, even if it exists.
     */
    private NamingContextExt rebind_context(NamingContextExt father, String context) throws Exception {
    	NamingContextExt nce = null;

    	NameComponent[] name = new NameComponent[1];
		name[0] = new NameComponent(context, "");

		try {
			nce = NamingContextExtHelper.narrow(father.resolve_str(context));
			// The finally block always tries the new bind; if it throws, that exception replaces
			// any from the try.
			father.unbind(name);
		}
		catch (NotFound e) {
		}
		finally {			
			nce = NamingContextExtHelper.narrow(father.bind_new_context(name));
		}

		return nce;
	}
}
