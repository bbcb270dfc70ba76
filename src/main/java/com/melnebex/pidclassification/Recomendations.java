/*
 * Shows ten recommendation pages in a swipeable pager, one fragment per entry of the
 * Recommendations string array. Each page gets its index, a flag, its text and a list of table
 * drawables. All pages are built up front and handed to a FragmentPagerAdapter, which returns them
 * by position.
 */
package com.melnebex.pidclassification;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melnebex.pidclassification.adapter.FragmentRecomendements;
import com.melnebex.pidclassification.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class Recomendations extends FragmentActivity {
	
	
	
	String[] LstRec;
	MyPageAdapter pageAdapter;

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casestudies_show);

		
		// The array must hold at least ten strings, since getFragments reads indices 0 to 9
		// directly.
		LstRec=getResources().getStringArray(R.array.Recommendations);
				
		List<Fragment> fragments = getFragments();

		pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
		ViewPager pager=(ViewPager)findViewById(R.id.viewpager);
		pager.setAdapter(pageAdapter);
		
		
	}

	private List<Fragment> getFragments(){

		List<Fragment> fList = new ArrayList<Fragment>();

		
		// Sets the shared static Constants.indexBtn back to 0 before any page is created, so each
		// build of this screen starts from that value.
		Constants.indexBtn=0;
		fList.add(FragmentRecomendements.newInstance(0,false,LstRec[0],new int[] {}));
		fList.add(FragmentRecomendements.newInstance(1,false,LstRec[1],new int[] {R.drawable.t2a , R.drawable.t2b}));
		fList.add(FragmentRecomendements.newInstance(2,false,LstRec[2],new int[] {R.drawable.t3a , R.drawable.t3b}));
		fList.add(FragmentRecomendements.newInstance(3,false,LstRec[3],new int[] {R.drawable.t1a , R.drawable.t1b}));
		fList.add(FragmentRecomendements.newInstance(4,false,LstRec[4],new int[] {R.drawable.t5a,R.drawable.t5b}));
		fList.add(FragmentRecomendements.newInstance(5,false,LstRec[5],new int[] {R.drawable.t2a , R.drawable.t2b,R.drawable.t4a , R.drawable.t4b }));
		fList.add(FragmentRecomendements.newInstance(6,false,LstRec[6],new int[] {R.drawable.t6b  }));
		fList.add(FragmentRecomendements.newInstance(7,false,LstRec[7],new int[] {R.drawable.t8,R.drawable.t2a , R.drawable.t2b,R.drawable.t7a , R.drawable.t7b}));
		// Page 8 is the only one built with the flag set to true. It and pages 0 and 9 get no
		// images.
		fList.add(FragmentRecomendements.newInstance(8,true,LstRec[8],new int[] {}));
		fList.add(FragmentRecomendements.newInstance(9,false,LstRec[9],new int[] {}));

		
		return fList;

	}

	/**
	 * Serves the prebuilt list, so the page count is the list size and getItem hands back the
	 * stored instance for a position rather than making a new one.
	 */
	private class MyPageAdapter extends FragmentPagerAdapter {
		private List<Fragment> fragments;

		public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return this.fragments.get(position);
		}

		@Override
		public int getCount() {
			return this.fragments.size();
		}
	}

}
