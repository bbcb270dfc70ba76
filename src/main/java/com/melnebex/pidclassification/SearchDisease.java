/*
 * Lists disease names from the database and filters them as the user types. Tapping a row reads
 * the name from the row view, looks up that disease's table and id, and opens ImagesViewer with
 * the matching table drawable. The DbAdapter opened in onCreate serves both the list and the tap
 * lookups until onDestroy closes it. The unfiltered names stay in list_Diseases_string and are
 * copied into array_result for the empty-query case, while array_sort is refilled on every
 * keystroke.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnebex.pidclassification.adapter.DbAdapter;
import com.melnebex.pidclassification.adapter.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchDisease extends Activity {

	EditText etSeartch;
	ListView lstDiseases ;
	private String[] list_Diseases_string ;
	DbAdapter datasource ;
	RelativeLayout Layourt ;
	ArrayList<String[]> DiseasesInDb;
	 private ArrayList<String> array_sort; 
	 private ArrayList<String> array_result; 
	private int textlength=0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_disease);
		animation();
		lstDiseases = (ListView) findViewById(R.id.lstDiseases);
		etSeartch= (EditText) findViewById(R.id.etSearch);
		
		datasource = new DbAdapter(getApplicationContext());
		datasource.open();
		array_sort=new ArrayList<String>(); 
		list_Diseases_string = datasource.getListeDiseases();

		ListAdapter adapter= new ListAdapter(SearchDisease.this, list_Diseases_string);
		lstDiseases.setAdapter(adapter);
		// A separate copy of the full list, shown again whenever the search box is emptied.
		array_result = new ArrayList<String>(Arrays.asList(list_Diseases_string));
		lstDiseases.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
						long id) {
						try {
							Intent intent = new Intent();
								intent.setClass(getApplicationContext(), ImagesViewer.class);
										// The name comes from the row's TextView rather than from
										// pos, so it matches what is on screen after filtering has
										// replaced the adapter.
										String s=((TextView)arg1.findViewById(R.id.txtRow)).getText().toString();
										intent.putExtra("idImg", getIdImage(s));
										// If the id lookup fails, the extra is left out and
										// ImagesViewer still opens. Any other failure in this
										// block shows the toast instead.
										try {
										intent.putExtra("id_diseases", datasource.getIdDisease(s));} catch (Exception e) {}
										startActivity(intent);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "Sorry .. there is a malfunction in the system", Toast.LENGTH_LONG).show();
					}
					
				}

				

				private int getIdImage(String c) {
					// The name goes as it is: the query binds it as a parameter. A null result
					// makes the equals call below throw, which the outer catch turns into the
					// toast.
					String  l=datasource.getTableByDisease(c);
					// Any table name not listed, for example "Table 11", falls back to
					// R.drawable.to, while "Table 8" gives R.drawable.t8.
					int image;
										if (l.equals("Table 1a")){image=R.drawable.t1a; 	}
					else if (l.equals("Table 1b")){image=R.drawable.t1b; 	}
					else if (l.equals("Table 2a")){image=R.drawable.t2a; 	}
					else if (l.equals("Table 2b")){image=R.drawable.t2b; 	}
					else if (l.equals("Table 3a")){image=R.drawable.t3a; 	}
					else if (l.equals("Table 3b")){image=R.drawable.t3b; 	}
					else if (l.equals("Table 4a")){image=R.drawable.t4a; 	}
					else if (l.equals("Table 4b")){image=R.drawable.t4b; 	}
					else if (l.equals("Table 5a")){image=R.drawable.t5a; 	}
					else if (l.equals("Table 5b")){image=R.drawable.t5b; 	}
					else if (l.equals("Table 6a")){image=R.drawable.t6a; 	}
					else if (l.equals("Table 6b")){image=R.drawable.t6b; 	}
					else if (l.equals("Table 7a")){image=R.drawable.t7a; 	}
					else if (l.equals("Table 7b")){image=R.drawable.t7b; 	}
					else if (l.equals("Table 8")){ image=R.drawable.t8; 	}
					else if (l.equals("Table 9")){image=R.drawable.t9; 	}
					else if (l.equals("Table 10")){image=R.drawable.t10; }
					else {image=R.drawable.to;}
					return image;
				}
			});
		
		
		etSeartch.addTextChangedListener(new TextWatcher() {
			
		
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
							    		
				 // textlength counts the raw text, spaces included, while the match below uses the
				 // trimmed text.
				 textlength = etSeartch.getText().length();
				    array_sort.clear();
				    for (int i = 0; i < list_Diseases_string.length; i++)
				    {
				        // Names shorter than the typed text are skipped: typing "abcd" leaves out
				        // any three-letter name.
				        if (textlength <= list_Diseases_string[i].length())
				        {
				            // matches anywhere in the name, not only at the start
				            if(list_Diseases_string[i].toLowerCase().contains(etSeartch.getText().toString().toLowerCase().trim()))
					        {
				            	array_sort.add(list_Diseases_string[i]);
					        }
				        }
				        
				        // This runs inside the loop, once per name, so the adapter is rebuilt on
				        // each pass and the last pass leaves every match shown. With no names at
				        // all, the loop body never runs and the list is left as it was.
				        if (textlength ==0) updatList(array_result);
				        else updatList(array_sort);
				    }            
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
	}

	
	
	private void animation() {

		Layourt=(RelativeLayout) findViewById(R.id.layoutSearchDiseases);
		Animation anim= AnimationUtils.loadAnimation(this, R.anim.start_animation_menu);
		anim.reset();
		Layourt.clearAnimation();
		Layourt.startAnimation(anim);

	}
	
	private void deletDupl(ArrayList<String> lstDisplayasPosition) {
		  for (int i=0 ; i < lstDisplayasPosition.size() ; i++) {
			    String s = lstDisplayasPosition.get(i);
			    for(int x= i ; x < lstDisplayasPosition.size() ; x++) {
			    if (lstDisplayasPosition.get(i).equals(s)) {
			      if (i != x) 
			    	  lstDisplayasPosition.remove(x); } }
	}
	}
	
	@Override
	protected void onDestroy() {
		datasource.close();
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		// Replays the entry animation when the user returns to this screen. The list, filtered or
		// not, is left as it was.
		animation();
		super.onRestart();
	}
	
	/**
	 * Builds a new adapter over an array copy of the given names instead of updating the current
	 * adapter.
	 */
	private void updatList(ArrayList<String> array_Found) {
		ListAdapter adapter= new ListAdapter(SearchDisease.this, array_Found.toArray(new String[array_Found.size()]));
		lstDiseases.setAdapter(adapter);
	}
	
	private ArrayList<String> searchInArray(String search  , ArrayList<String> myArray){
	    ArrayList<String> lstRes = new ArrayList<String>(); 
		for (int i = 0; i < myArray.size(); i++)
		{
		    if (myArray.get(i).toString().equalsIgnoreCase(search))
		    {
		    	lstRes.add(myArray.get(i).toString());
		    }
		           
		}
		return lstRes ;
	}
	
		
	}
