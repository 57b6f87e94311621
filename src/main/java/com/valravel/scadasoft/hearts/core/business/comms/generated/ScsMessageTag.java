/*
 * Plain value type holding two strings and four ints, which ScsMessageTagHelper marshals field by
 * field. The no-argument constructor leaves both strings empty rather than null and all four
 * integers at zero.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.portable.IDLEntity;

public final class ScsMessageTag implements IDLEntity {
    public ScsMessageTag() {
    };

    public ScsMessageTag(String environment,String name,int pid,int time,int index,int nbPhysEnvRunning) {
        super();
        this.environment = environment;
        this.name = name;
        this.pid = pid;
        this.time = time;
        this.index = index;
        this.nbPhysEnvRunning = nbPhysEnvRunning;
    }
    public java.lang.String environment = "";
    public java.lang.String name = "";
    public int pid;
    public int time;
    public int index;
    public int nbPhysEnvRunning;
}
