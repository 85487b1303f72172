/*
 * Part of the Apertium stand-in: the class that TransferClassLoader defines for a rules file.
 */
package org.apertium.transfer;

public class TransferRules {
}
