

Agoda
	
Hostelworld