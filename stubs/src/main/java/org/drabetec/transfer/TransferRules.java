/*
 * Part of the Drabetec stand-in: the class that TransferClassLoader defines for a rules file.
 */
package org.drabetec.transfer;

public class TransferRules {
}
