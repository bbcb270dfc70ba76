/*
 * Shows a word list in one of three languages and filters it by prefix as the user types.
 * selctedLng is set by the radio group to 0, 1 or 2 and picks both which list the database returns
 * and which column of each row is shown and searched. defData holds the rows for the current
 * language and array_sort holds the matches for the current text. chargerList either shows the
 * rows it is given or reloads defData from the database before showing them. The DbAdapter opened
 * in onCreate stays open until onDestroy.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melnebex.pidclassification.adapter.DbAdapter;
import com.melnebex.pidclassification.adapter.ItemAdapterTranslator;

import java.util.ArrayList;

public class Translator extends Activity {
	
	RelativeLayout layTras;
	ListView lstTrast;
	EditText	txtSearch;
	RadioGroup rg;
	int textlength = 0 ;
	private DbAdapter datasource ;
	private ArrayList<String[]> defData;
	 private ArrayList<String[]> array_sort; 
	 int selctedLng= 0 ;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_translator);
		
		layTras= (RelativeLayout) findViewById(R.id.LayTras);
		lstTrast= (ListView) findViewById(R.id.lstTraslat );
		txtSearch=(EditText) findViewById(R.id.txtTraslate);
		Animation anim=AnimationUtils.loadAnimation(this, R.anim.start_animation_menu);
		anim.reset();
		layTras.clearAnimation();
		layTras.startAnimation(anim);
		
		
		// An exception while opening the database or loading the first list is dropped with no
		// toast, unlike errors inside chargerList.
		try {
			datasource = new DbAdapter(getApplicationContext());
			datasource.open();
			array_sort=new ArrayList<String[]>(); 
			defData = datasource.getListWords(selctedLng);

			chargerList(selctedLng,defData,true);

		} catch (Exception e) {}
		
		
		((RadioGroup) findViewById(R.id.groupRadio)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			
			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
		
				try {
					// Clearing the text fires the watcher first, while the old language is still
					// set. The switch below then loads the list for the new language.
					txtSearch.setText("");
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
				}
				switch (arg1) {
				case R.id.rbAn:
					selctedLng= 0 ;
					// With deja false, chargerList reloads the rows into defData, which the search reads.
					chargerList(selctedLng,defData,false);
				break;
				case R.id.rbFr:
					selctedLng= 1 ;
					chargerList(selctedLng,defData,false);
		        break;
				case R.id.rbAr:
					selctedLng= 2 ;
					chargerList(selctedLng,defData,false);
				break;
				}
			}
		});
	
		
		txtSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
			 textlength = txtSearch.getText().length();
				    array_sort.clear();
				    for (int i = 0; i < defData.size(); i++)
				    {
				        // Rows whose word in the current column is shorter than the typed text are
				        // skipped, which also keeps subSequence within range.
				        if (textlength <= defData.get(i)[selctedLng].length())
				        {
				            // Case-insensitive prefix test: typing "im" matches "Immune", since
				            // its first two characters equal "im" when case is ignored.
				            if (txtSearch.getText().toString().equalsIgnoreCase(
				            		(String)defData.get(i)[selctedLng].subSequence(0, textlength)))
				            { 	
				            	 array_sort.add(defData.get(i));
				            	
				            }
				        }
				        
				        // Runs once per row inside the loop and rebuilds the adapter on each pass.
				        // The last pass shows all matches, or the whole defData when the box is
				        // empty.
				        if (textlength ==0) chargerList(selctedLng,defData,true);
				        else         chargerList(selctedLng,array_sort,true);
				    }            
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});	
	}
	
		
	
		/**
		 * index picks the column the adapter shows. deja true uses the given rows; false fetches
		 * them for index into the defData field. Errors show their message as a toast.
		 */
		private void chargerList(int index, ArrayList<String[]> defData ,boolean deja) {
		
		// The parameter is reassigned along with the field, so the adapter below gets the freshly
		// loaded rows.
		try {if (! deja) defData = this.defData = datasource.getListWords(index);
			ItemAdapterTranslator traslaterItemAdapter =
					  new ItemAdapterTranslator(getApplicationContext(), defData, index);
		   lstTrast.setAdapter(traslaterItemAdapter);
	} catch (Exception e) { Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();}


	}

	@Override
	protected void onDestroy() {
		datasource.close();
		super.onDestroy();
	}

	}
