/*
 * Keeps the user's selected manifestations in a shared static list and matches them against the
 * database. getAllDiseases fetches one disease array per selection, and the two result methods
 * count, for each disease, how many of those arrays contain it. getAllDiseases leaves the index of
 * the longest array in static idMaxListe, which getResultOfSelectedManifestation reads right after
 * calling it. getResultOfSelectedManifes3 builds one entry per disease occurrence, then merges and
 * sorts them through deletDuplicatedLine.
 */
package com.melnebex.pidclassification.utils;

import android.content.Context;

import com.melnebex.pidclassification.adapter.DbAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class Constants {
	public static ArrayList<String> listSelectedManifestation=new ArrayList<String>();
	static HashMap<String,ArrayList<String>> resultDeseasByManifest=new HashMap<String, ArrayList<String>>();
	static DbAdapter datasource ;
	static int idMaxListe=0;
	static int indexTrouv=0;
	static String[] listeHaveMax;
	static int idListeHaveMax=0;
	public static int indexBtn=0;
	static ArrayList<String[]> listeDesasesTrouve=new ArrayList<String[]>();
	
	public static ArrayList<String[]> getAllDiseases(Context contxt){
		// Reset so the longest-list search starts from the first array.
		idMaxListe=0;

		ArrayList<String[]> listeAllDiseas=new ArrayList<String[]>();
		datasource=new DbAdapter(contxt);
		datasource.open();
		// Result index i matches index i of listSelectedManifestation, which
		// getResultOfSelectedManifes3 relies on when it names the manifestation for array k.
		for(int i=0;i<Constants.listSelectedManifestation.size();i++){
			String key=Constants.listSelectedManifestation.get(i);
			String[] temp=datasource.getDiseasesByManifestationsId(key);
			listeAllDiseas.add(temp);
			// remember the index of the longest list
			if(temp.length>listeAllDiseas.get(idMaxListe).length){
				idMaxListe=i;
			}
		}
		datasource.close();
		
		return listeAllDiseas;
	}	

	public static ArrayList<ManifestationClass> getResultOfSelectedManifestation(Context contxt){
		ArrayList<ManifestationClass> listeResultOfSelectedManifestation=new ArrayList<ManifestationClass>();
		ArrayList<String[]> listeAllDiseas=getAllDiseases(contxt);
		String disease=null;
		// Only diseases in the longest array are counted, and list_disease gets the disease name
		// once per array that contains it.
		for(int i=0;i<listeAllDiseas.get(idMaxListe).length;i++){
			int nb=0;
			String list_disease="";
			for(int j=0;j<listeAllDiseas.size();j++){
				disease=listeAllDiseas.get(idMaxListe)[i];
				if(isExistInListe(listeAllDiseas.get(idMaxListe)[i],listeAllDiseas.get(j))){
					nb++;
					list_disease+="\n"+listeAllDiseas.get(idMaxListe)[i];
				}
				
				
			}
				listeResultOfSelectedManifestation.add(new ManifestationClass(nb, disease, list_disease));
		}
		
		return listeResultOfSelectedManifestation;
		
	}
	public static ArrayList<ManifestationClass> getResultOfSelectedManifes3(Context contxt){
		ArrayList<ManifestationClass> listeResultOfSelectedManifestation=new ArrayList<ManifestationClass>();
		ArrayList<String[]> listeAllDiseas=getAllDiseases(contxt);
		
			for(int i=0;i<listeAllDiseas.size();i++){
				for(int j=0;j<listeAllDiseas.get(i).length;j++){
					String disease=listeAllDiseas.get(i)[j];
					String list_manifestaion="";
					int nb=0;
					// A disease that appears in several arrays yields one identical entry per
					// occurrence; these are merged afterwards.
					for(int k=0;k<listSelectedManifestation.size();k++){
						if(isExistInListe(disease,listeAllDiseas.get(k))){
							// Prepending lists manifestations in reverse selection order: A then B
							// gives "- B\n- A\n", and trim drops the trailing newline.
							list_manifestaion="- "+listSelectedManifestation.get(k)+"\n"+list_manifestaion;
							nb++;
						}
							
					}
					listeResultOfSelectedManifestation.add(new ManifestationClass(nb, disease, list_manifestaion.trim()));
				}
			}
			listeResultOfSelectedManifestation=deletDuplicatedLine(listeResultOfSelectedManifestation);

		
		return listeResultOfSelectedManifestation;
		
	}
	private static ArrayList<ManifestationClass> deletDuplicatedLine(ArrayList<ManifestationClass> arrayList){
		ArrayList<ManifestationClass> listtemp=new ArrayList<ManifestationClass>();
		for(ManifestationClass element:arrayList){
			// contains uses equals, which ManifestationClass does not override, so this step only
			// drops repeated references; entries with equal fields are handled by the next pass.
			if(!listtemp.contains(element)){
				listtemp.add(element);
			}
		}

		for(int i=0;i<listtemp.size();i++){
			for(int j=0;j<listtemp.size();j++){
				if(listtemp.get(j).getNameDiseas().equalsIgnoreCase(listtemp.get(i).getNameDiseas())
						&&listtemp.get(j).getLstManifest().equalsIgnoreCase(listtemp.get(i).getLstManifest())){
					// Within a group with the same name, text and count, each entry is zeroed
					// while a later match remains. Two (2, "X", "- a") entries at 0 and 1 zero
					// index 0; index 1 then meets a count of 0 and is kept.
					if(listtemp.get(i).getNbRepeat()==listtemp.get(j).getNbRepeat() && i!=j){
						try{
						listtemp.set(i, new ManifestationClass(0, listtemp.get(j).getNameDiseas(),listtemp.get(j).getLstManifest()));
						}catch(Exception ex){}
					}
				}
			}
		}
		
		//delet line that have 0 in nb repeat
		for(int i=0;i<listtemp.size();i++){
			    // Removes the entries zeroed above; i-- re-checks the element that shifted into
			    // slot i.
			    if(listtemp.get(i).getNbRepeat()==0){
			    	listtemp.remove(i);
			    	i--;
			    }
		
		}
		// Swapping whenever j's count is below i's, over all pairs, leaves the list in descending
		// count order: [1, 3] becomes [3, 1] at i=1, j=0.
		for(int i=0;i<listtemp.size();i++){
			for(int j=0;j<listtemp.size();j++){
				if(listtemp.get(j).getNbRepeat()<listtemp.get(i).getNbRepeat()){
					ManifestationClass temp=listtemp.get(i);
					listtemp.set(i, listtemp.get(j));
					listtemp.set(j, temp);
				}
			}
		}
		
		return listtemp;
	}

	/**
	 * Case-insensitive and scans the whole array even after a match, so static indexTrouv ends at
	 * the last matching index; it is left unchanged when nothing matches.
	 */
	private static boolean isExistInListe(String item,String[] listeAux){
		Boolean trouve=false;
		for (int i=0;i<listeAux.length;i++){
			if (listeAux[i].equalsIgnoreCase(item)){
				trouve=true;
				indexTrouv=i;
			}
		}
		return trouve;		
	}

}
