package com.valravel.scadasoft.hearts.user;

import com.valravel.scadasoft.hearts.core.model.DefaultPersistentObject;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A local-trend sample: the value of a point at a SCADA time.
 */
@Entity
@Table(name = "SENSOR")
public class SENSOR extends DefaultPersistentObject {

	// the point name
	private String name;

	// the value of the point
	private float value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}
}
