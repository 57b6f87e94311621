// Stand-in for the ASC agent, the SCADA process manager, which can't be had here. It binds an
// AscAgentIdl object at Scadasoft/AscManager@<env>/AscAgentIdl in the naming service and prints each
// specifyState(machine, state) it receives; its other operations do nothing.
// Run from the project root, after the build (bin/start.sh does it):
//   java -cp "target/classes:target/lib/*" -DOAIAddr=127.0.0.1 stubs/AscAgentStandIn.java -e<env> <naming service port>

import com.valravel.scadasoft.hearts.core.business.comms.generated.AscAgentIdlOperations;
import com.valravel.scadasoft.hearts.core.business.comms.generated.AscAgentIdlPOATie;
import com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl;

import java.lang.reflect.Proxy;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class AscAgentStandIn {

	public static void main(String[] args) throws Exception {
		String env = args[0].substring(2);
		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		props.put("ORBInitRef.NameService", "corbaloc:iiop:127.0.0.1:" + args[1] + "/NameService");
		ORB orb = ORB.init(new String[0], props);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();

		AscAgentIdlOperations agent = (AscAgentIdlOperations) Proxy.newProxyInstance(
			AscAgentIdlOperations.class.getClassLoader(), new Class<?>[] { AscAgentIdlOperations.class },
			(proxy, method, margs) -> {
				if (method.getName().equals("specifyState")) {
					System.out.println("specifyState(" + margs[0] + ", " + margs[1] + ")");
				}
				return method.getReturnType() == ScsStatusIdl.class ? new ScsStatusIdl() : null;
			});
		org.omg.CORBA.Object ref = poa.servant_to_reference(new AscAgentIdlPOATie(agent));

		NamingContext root = NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
		NamingContext ctx = context(context(root, "Scadasoft"), "AscManager@" + env);
		ctx.rebind(new NameComponent[] { new NameComponent("AscAgentIdl", "") }, ref);
		System.out.println("ASC agent stand-in ready at Scadasoft/AscManager@" + env + "/AscAgentIdl");
		orb.run();
	}

	private static NamingContext context(NamingContext parent, String name) throws Exception {
		NameComponent[] path = { new NameComponent(name, "") };
		try {
			return NamingContextHelper.narrow(parent.resolve(path));
		} catch (NotFound e) {
			return parent.bind_new_context(path);
		}
	}
}
