/*
 * Builds a swipeable set of FragmentCaseStudies pages for the case named by the "Type" intent
 * extra. onCreate picks an image and three string arrays for that case; getFragments turns them
 * into an intro page, one page per text entry and a final page of joined questions; MyPageAdapter
 * hands that fixed list to the ViewPager.
 */
package com.melnebex.pidclassification;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melnebex.pidclassification.adapter.FragmentCaseStudies;

import java.util.ArrayList;
import java.util.List;

public class CaseStudiesShow extends FragmentActivity 
{
	MyPageAdapter pageAdapter;
	int idImage;
	String[] Titles,textsCase,Questions;
	String caseType;
	int cont;
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState); 
	        setContentView(R.layout.activity_casestudies_show);
	        
	        // The extra must be present and equal one of the three case names; a null extra throws
	        // here, and any other value leaves the arrays null so getFragments throws.
	        caseType=getIntent().getStringExtra("Type");
	        
	        if (caseType.equals("case1")) 
	        {
	        	idImage=R.drawable.start_case1;
	        	Titles=getResources().getStringArray(R.array.TitlesCS1);
	        	textsCase=getResources().getStringArray(R.array.textCS1);
	        	Questions=getResources().getStringArray(R.array.Questions1);
	        	cont=3;
			}else if (caseType.equals("case2")) {
				idImage=R.drawable.start_case2;
				Titles=getResources().getStringArray(R.array.TitlesCS2);
				textsCase=getResources().getStringArray(R.array.textCS2);
				Questions=getResources().getStringArray(R.array.Questions2);
			}else if (caseType.equals("case3")) 
			{
				idImage=R.drawable.start_case3;
				Titles=getResources().getStringArray(R.array.TitlesCS3);
				textsCase=getResources().getStringArray(R.array.textCS3);
				Questions=getResources().getStringArray(R.array.Questions3);
			}
	        List<Fragment> fragments = getFragments();
	        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
	        ViewPager pager = (ViewPager)findViewById(R.id.viewpager);
	        pager.setAdapter(pageAdapter);
	    }
	    
	    private List<Fragment> getFragments()
	    {
	    	List<Fragment> fList = new ArrayList<Fragment>();
	    	int maxPage=Titles.length;
    		int length=maxPage+1;
	    	// Labels read "n/total" with total = Titles.length + 1; e.g. 5 titles and 4 texts give
	    	// 1/6 to 5/6 for the intro and text pages and 6/6 for the question page, so total
	    	// equals the page count only when Titles has one more entry than textsCase.
	    	fList.add(FragmentCaseStudies.newInstance("1/"+ Integer.toString(length),Titles[0],idImage,"",true));
	    	int cont=2;
	    	for (int i = 0; i < textsCase.length; i++) 
	    	{
	    		// Text page i takes title i+1 because title 0 belongs to the intro page, and it
	    		// passes 0 as the image id.
	    		fList.add(FragmentCaseStudies.newInstance(Integer.toString(cont)+"/"+Integer.toString(length),Titles[i+1],0,textsCase[i],false));
	    		cont++;
			}
	    	String Quest="";
	    	// Only the first six questions are joined, each preceded by a newline, so Questions
	    	// needs at least six entries.
	    	for (int i = 0; i < 6; i++) 
	    	{
	    		Quest=Quest+"\n"+Questions[i];
			}
	    	fList.add(FragmentCaseStudies.newInstance(Integer.toString(cont)+"/"+Integer.toString(length),Quest,0,"",false));
	    	
	        return fList;
	    }
	    
	    private class MyPageAdapter extends FragmentPagerAdapter
	    {
	        private List<Fragment> fragments;

	        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments)
	        {
	            super(fm);
	            this.fragments = fragments;
	        }
	 
	        @Override
	        public Fragment getItem(int position)
	        {
	            // Pages come from the prebuilt list rather than being created here, which is why
	            // getCount is just its size.
	            return this.fragments.get(position);
	        }
	 
	        @Override
	        public int getCount()
	        {
	            return this.fragments.size();
	        }
	    }
}
