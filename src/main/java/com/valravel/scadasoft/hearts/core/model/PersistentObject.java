/*
 * Common type of parsed, persisted objects; each one exposes its associated time value.
 */
package com.valravel.scadasoft.hearts.core.model;

import java.util.Date;

public interface PersistentObject {

	Date getSCSTime();

}
