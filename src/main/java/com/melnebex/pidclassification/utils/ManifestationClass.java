/*
 * Holds one match result: how many selected manifestations include a disease, the disease name,
 * and the manifestation text shown under it. Fields can be changed through setters, and equals is
 * not overridden, so list lookups compare references.
 */
package com.melnebex.pidclassification.utils;

public class ManifestationClass {
	
 private int nbRepeat;
 private String nameDiseas;
 private String lstManifest;
public ManifestationClass(int _nb_repeate,String _nameDesease,String _lst_manifesta){
	
	this.nbRepeat=_nb_repeate;
	this.nameDiseas=_nameDesease;
	this.lstManifest=_lst_manifesta;
}


public String getNameDiseas() {
	return nameDiseas;
}
public void setNameDiseas(String nameDiseas) {
	this.nameDiseas = nameDiseas;
}
public int getNbRepeat() {
	return nbRepeat;
}
public void setNbRepeat(int nbRepeat) {
	this.nbRepeat = nbRepeat;
}
public String getLstManifest() {
	return lstManifest;
}
public void setLstManifest(String lstManifest) {
	this.lstManifest = lstManifest;
}




}
