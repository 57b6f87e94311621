// Stand-in for a HisLT client, the SCADA host that sends archive files, which can't be had here. It
// resolves Scadasoft/<host>@<env>/HisLTIdl in the naming service, activates its own HisLTClientIdl
// object, calls putHistFiles with what its command line gives, prints the returned status and
// request id, then waits up to 30 seconds for the notifyPutHistFiles that comes back and prints it.
// Run from the project root, after the build:
//   java -cp "target/classes:target/lib/*" -DOAIAddr=127.0.0.1 stubs/HisLTClientStandIn.java \
//     -h<host> -e<env> <naming service port> <path> <logicalEnv> <hostname> <dbvId> <type>

import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlPOATie;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdl;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlHelper;
import com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag;
import com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl;

import java.lang.reflect.Proxy;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class HisLTClientStandIn {

	public static void main(String[] args) throws Exception {
		String host = args[0].substring(2);
		String env = args[1].substring(2);
		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		props.put("ORBInitRef.NameService", "corbaloc:iiop:127.0.0.1:" + args[2] + "/NameService");
		ORB orb = ORB.init(new String[0], props);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		new Thread(orb::run).start();

		CountDownLatch notified = new CountDownLatch(1);
		HisLTClientIdlOperations client = (HisLTClientIdlOperations) Proxy.newProxyInstance(
			HisLTClientIdlOperations.class.getClassLoader(), new Class<?>[] { HisLTClientIdlOperations.class },
			(proxy, method, margs) -> {
				if (method.getName().equals("notifyPutHistFiles")) {
					ScsStatusIdl status = (ScsStatusIdl) margs[1];
					System.out.println("notifyPutHistFiles(id=" + margs[0] + ", status=" + status.major + "/" + status.minor + ")");
					notified.countDown();
				}
				return null;
			});
		HisLTClientIdlPOATie servant = new HisLTClientIdlPOATie(client);
		HisLTClientIdl clientRef = servant._this(orb);

		NamingContextExt root = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
		HisLTIdl server = HisLTIdlHelper.narrow(root.resolve_str("Scadasoft/" + host + "@" + env + "/HisLTIdl"));

		ShortHolder requestId = new ShortHolder();
		ScsStatusIdl status = server.putHistFiles(clientRef, args[3], args[4], args[5], new ScsMessageTag(), requestId,
			args[6], Short.parseShort(args[7]));
		System.out.println("putHistFiles: status=" + status.major + "/" + status.minor + ", request id=" + requestId.value);

		if (!notified.await(30, TimeUnit.SECONDS)) {
			System.out.println("No notification received");
		}
		orb.shutdown(false);
		System.exit(notified.getCount() == 0 ? 0 : 1);
	}
}
